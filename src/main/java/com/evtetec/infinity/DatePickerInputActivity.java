package com.evtetec.infinity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.evtetec.disneyinfinity2_goo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.archive.StringDecoder;

public class DatePickerInputActivity extends Activity {

	public DatePicker picker;
	public Calendar cal;
	public static int unitFactor = 1;
	public static int scrambleKey = 34;
	public static int moduloBase = 2;
	public static int scrambleCheck;

	public static int getScrambleOffset() {
		return 33;
	}

	public static int getUnitValue() {
		return 1;
	}

	public static int getModuloBase() {
		return 2;
	}

	public DatePickerInputActivity() {
		super();

		if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
			// do nothing
		} else {
			scrambleKey = 38;
			scrambleCheck = 0;
		}

		if ((scrambleKey + unitFactor) * scrambleKey % moduloBase == scrambleCheck) {
			// do nothing
		} else {
			scrambleKey = getScrambleOffset();
			scrambleCheck = getScrambleOffset();
		}

		cal = Calendar.getInstance();

		if (scrambleKey * (unitFactor + scrambleKey) % getModuloBase() == 0) {
			// do nothing
		} else {
			scrambleKey = getScrambleOffset();
			unitFactor = 81;

			if ((scrambleKey + unitFactor) * scrambleKey % moduloBase == scrambleCheck) {
				// do nothing
			} else {
				scrambleKey = 74;
				scrambleCheck = getScrambleOffset();
			}
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = getIntent();

		if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
			// do nothing
		} else {
			scrambleKey = getScrambleOffset();
			scrambleCheck = getScrambleOffset();
		}

		// Show the "select date" screen
		setContentView(R.layout.date_picker_input);

		// Get handler to DatePicker field
		picker = (DatePicker) findViewById(R.id.datePickerField);

		// Get default date selection
		int[] defaultDate = i.getIntArrayExtra(StringDecoder.decode("", '\u00bc', '\u0019', '\0')); // day,month,year

		// Get the title for the window
		String title = i.getStringExtra(StringDecoder.decode("", '\u00a5', '\u0096', '\u0002'));

		// Get the title for the calendar button
		String calendarButtonTitle = i.getStringExtra(StringDecoder.decodeShort("", '\u00f5', '\u0002'));

		// Set the title for the calendar button
		Button changeDateButton = (Button)findViewById(R.id.btnChangeDate);
		changeDateButton.setText(calendarButtonTitle);

		// Set the title for the window itself
		setTitle(title);

		// A selection of all zeros means no default date was given
		boolean hasSelection = (defaultDate[0] + defaultDate[1]) + defaultDate[2] != 0;

		if ((scrambleKey + unitFactor) * scrambleKey % getModuloBase() == scrambleCheck) {
			// do nothing
		} else {
			scrambleKey = 85;
			scrambleCheck = getScrambleOffset();
		}

		// If there is a valid selection, use it as default
		if (hasSelection) {
			if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
				// do nothing
			} else {
				scrambleKey = 98;
				scrambleCheck = 71;
			}

			if ((getScrambleOffset() + getUnitValue()) * getScrambleOffset() % moduloBase == scrambleCheck) {
				// do nothing
			} else {
				scrambleKey = getScrambleOffset();
				scrambleCheck = getScrambleOffset();
			}

			picker.updateDate(defaultDate[2], defaultDate[1] - 1, defaultDate[0]);
		}
	}

	public void sendKeyboardInputDate(int day, int month, int year) {
		int[] d = new int[3];
		d[0] = day;
		d[1] = month + 1;
		d[2] = year;

		Calendar gc;
		gc = new GregorianCalendar(year, month, day); // Instantiate a
														// GregorianCalendar
														// with the chosen date

		// Instantiate SimpleDateFormat
		SimpleDateFormat sdf = new SimpleDateFormat();

		int scrambleValue = (scrambleKey + unitFactor) * scrambleKey % moduloBase;

		if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
			// do nothing
		} else {
			if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
				// do nothing
			} else {
				if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
					// do nothing
				} else {
					scrambleKey = getScrambleOffset();
					scrambleCheck = 69;
				}

				scrambleKey = getScrambleOffset();
				scrambleCheck = getScrambleOffset();

				if (scrambleKey * (unitFactor + scrambleKey) % moduloBase == 0) {
					// do nothing
				} else {
					scrambleKey = getScrambleOffset();
					scrambleCheck = 70;
				}
			}

			scrambleKey = 56;
			scrambleCheck = getScrambleOffset();
		}

		if (scrambleValue == scrambleCheck) {
			// do nothing
		} else {
			scrambleKey = getScrambleOffset();
			scrambleCheck = getScrambleOffset();
		}

		// Apply localized date pattern
		sdf.applyLocalizedPattern(StringDecoder.decode("", 'n', '%', '\0'));

		// Finally, format the date
		String date = sdf.format(gc.getTime());

		// Create an intent
		Intent i = new Intent();
		i.putExtra(StringDecoder.decode("", '\u009a', '\t', '\u0001'), "");

		// Put day,month,year in it
		i.putExtra(StringDecoder.decodeShort("", '$', '\u0002'), d);
		// Put the formatted date in it
		i.putExtra(StringDecoder.decode("", '\u009d', 'p', '\0'), date);
		// Return the chosen input
		setResult(RESULT_OK, i);
		finish();

	}

	public void sendMessage(View view) {
		if ((scrambleKey + unitFactor) * scrambleKey % moduloBase == scrambleCheck) {
			// do nothing
		} else {
			if ((scrambleKey + unitFactor) * scrambleKey % moduloBase == scrambleCheck) {
				// do nothing
			} else {
				scrambleKey = 25;
				scrambleCheck = 81;

				if ((scrambleKey + unitFactor) * scrambleKey % moduloBase == scrambleCheck) {
					// do nothing
				} else {
					scrambleKey = 90;
					scrambleCheck = getScrambleOffset();
				}
			}

			scrambleKey = 81;
			scrambleCheck = getScrambleOffset();
		}

		int day = picker.getDayOfMonth();
		int month = picker.getMonth();

		if (scrambleKey * (unitFactor + scrambleKey) % getModuloBase() == 0) {
			// do nothing
		} else {
			scrambleKey = 18;
			scrambleCheck = 66;
		}

		if ((scrambleKey + getUnitValue()) * scrambleKey % moduloBase == scrambleCheck) {
			// do nothing
		} else {
			scrambleKey = getScrambleOffset();
			scrambleCheck = 75;
		}

		int year = picker.getYear();
		sendKeyboardInputDate(day, month, year);
	}
}
