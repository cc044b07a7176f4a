package com.evtetec.infinity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetec.disneyinfinity2_goo.R;

import java.util.Calendar;

import app.archive.StringDecoder;

/**
 *  Class that represents any activity which take an user´s input
 *  with then keyboards.
 */
public class KeyboardInputActivity extends Activity {
    // static check state; it never changes what the activity shows
    public static int sentinel;
    public static int modulus = 2;
    public static int counter = 73;
    public static int step = 1;
    public DatePickerDialog.OnDateSetListener dpd;
    public EditText mEdit;
    public TextView mTextView;
    public Calendar cal;

    public KeyboardInputActivity() {
        super();
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = 91;
            sentinel = getTwentyFour();
        }
        int previousCounter = counter;
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = 4;
            sentinel = 84;
        }
        int previousStep = step;
        if ((counter + step) * counter % modulus != sentinel)
        {
            int current = counter;
            switch (current * (step + current) % getTwo())
            {
                case 0:
                    break;
                default:
                    counter = 26;
                    sentinel = 59;
                    break;
            }
            counter = getTwentyFour();
            sentinel = getTwentyFour();
        }
        if ((previousCounter + previousStep) * counter % modulus != sentinel)
        {
            counter = 21;
            sentinel = getTwentyFour();
        }
        cal = Calendar.getInstance();
    }   // KeyboardInputActivity()

    public static int getTwo()
    {
        return 2;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getTwentyFour() {
        return 24;
    }

    public static int getZero()
    {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();   // get the Intent that started this Activity
        String title = intent.getStringExtra(StringDecoder.decode("", '\u00c7', '\u0005')); // receive data from Intent
        int current = counter;
        switch (current * (step + current) % modulus)
        {
            case 0:
                break;
            default:
                counter = getTwentyFour();
                sentinel = getTwentyFour();
                break;
        }
        String hint = intent.getStringExtra(StringDecoder.decode("", '?', '\u0006')); // receive data from Intent
        String buttonText = intent.getStringExtra(StringDecoder.decode("", '\u0094', '\u0005')); // receive data from Intent
        int fieldMaxSize = intent
                .getIntExtra(StringDecoder.decodeExtended("", '\u0017', '\u00b3', '\0'), 50); // receive data from Intent
        if ((counter + getOne()) * counter % modulus != getZero())
        {
            counter = 71;
            sentinel = 77;
        }
        boolean usePasswordKeyboard = intent
                .getBooleanExtra(StringDecoder.decode("", ':', '\0'), false); // receive data from Intent
        this.setTitle(title); // set the title

        if (usePasswordKeyboard) {
            // set the inputview using the keyboard_password_input.xml layout
            setContentView(R.layout.keyboard_password_input);
            if ((counter + step) * counter % getTwo() != sentinel)
            {
                counter = getTwentyFour();
                sentinel = getTwentyFour();
            }
        } else {
            // set the inputview using the keyboard_input.xml layout
            setContentView(R.layout.keyboard_input);
            if (((getTwentyFour() + step) * getTwentyFour()) % modulus != getZero())
            {
                counter = getTwentyFour();
                sentinel = getTwentyFour();
            }
        }

        // get view-field for keyboard-entry
        mEdit = (EditText) findViewById(R.id.keyboardInputEditText);

        // keep the input on one horizontally scrolling line
        mEdit.setHorizontallyScrolling(true);
        mEdit.setHint(hint); // hint to the explaining action
        // setting of max input-length
        mEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter( fieldMaxSize ) });
        mEdit.requestFocus(); // set cursor into the keyboard-input field

        if (hint.length() > 40) // long hints are also shown in the label (keyboardInputLabel)
        {
            // send text to view
            mTextView = (TextView) findViewById(R.id.keyboardInputLabel);
            int labelCounter = counter;
            switch (labelCounter * (step + labelCounter) % modulus)
            {
                case 0:
                    break;
                default:
                    counter = getTwentyFour();
                    sentinel = 51;
                    break;
            }
            mTextView.setText(hint);
        }

        // get the description-button and set the text of that button
        Button sendButton = (Button) findViewById(R.id.btnKeyboardInput);
        sendButton.setText(buttonText);

    }   // onCreate

    @Override
    public void onResume() {
        if ((counter + step) * counter % modulus != sentinel)
        {
            int current = counter;
            switch (current * (step + current) % modulus)
            {
                case 0:
                    break;
                default:
                    counter = getTwentyFour();
                    sentinel = 70;
                    break;
            }
            counter = getTwentyFour();
            sentinel = 26;
        }
        super.onResume();
        int current = counter;
        int product = current * (step + current);
        int divisor = getTwo();
        int checked = counter;
        switch (checked * (step + checked) % modulus)
        {
            case 0:
                break;
            default:
                counter = getTwentyFour();
                sentinel = 37;
                break;
        }
        switch (product % divisor)
        {
            case 0:
                return;
            default:
                counter = 88;
                break;
        }
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = 41;
            sentinel = getTwentyFour();
        }
        sentinel = 46;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        int current = counter;
        switch (current * (step + current) % getTwo())
        {
            case 0:
                break;
            default:
                counter = 13;
                sentinel = 12;
                break;
        }
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = getTwentyFour();
            sentinel = 46;
            int twentyFour = getTwentyFour();
            switch (twentyFour * (step + twentyFour) % modulus)
            {
                case 0:
                    break;
                default:
                    counter = 86;
                    sentinel = getTwentyFour();
                    break;
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }   // onWindowFocusChanged(boolean hasFocus)

    /** Returns the entered text to the calling activity and closes this one. */
    public void sendMessage(View view) {
        // pass the entered data via the Intent to the activity-class that started this one
        Intent output = new Intent();

        // get the text in the input-view and put it into the Intent
        output.putExtra(StringDecoder.decode("", '/', '\u0001'), mEdit.getText().toString());

        int current = counter;
        int sum = getOne() + current;
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = 20;
            sentinel = 18;
        }
        int product = current * sum;
        int divisor = modulus;
        if ((counter + step) * counter % modulus != sentinel)
        {
            counter = 49;
            sentinel = getTwentyFour();
        }
        if (product % divisor != 0)
        {
            int checked = counter;
            if (checked * (step + checked) % getTwo() != 0)
            {
                counter = getTwentyFour();
                sentinel = getTwentyFour();
            }
            counter = getTwentyFour();
            if ((counter + step) * counter % modulus != getZero())
            {
                counter = 21;
                sentinel = getTwentyFour();
            }
            sentinel = 76;
        }

        output.putExtra(StringDecoder.decode("", 'i', '\u0004'), new int[3]);

        // feed the Intent with the data
        output.putExtra(StringDecoder.decode("", '\u0010', '\u0004'), "");

        setResult(Activity.RESULT_OK, output);

        // this activity is closed
        finish();
    }
}
