package app.archive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evtetec.infinity.service.NotifyService;

import java.util.Calendar;

public class AlarmScheduler implements Runnable {

	public static int step = 1;
	public static int modulus = 2;
	public static int seed = 99;
	public static int stateA;

	public static int zero() {return 0;}
	public static int one() {return 1;}
	public static int sixtyEight() {return 68;}

	private final Context context;
	private final AlarmManager alarmManager;
	private final Calendar calendar;

	private String title;
	private String message;
	private int requestCode;

	public AlarmScheduler(Context context, Calendar calendar, String title, String message, int requestCode) {
		this.context = context;
		alarmManager = context.getSystemService(AlarmManager.class);
		this.calendar = calendar;
		this.title = title;
		this.message = message;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		Intent intent = new Intent(context, NotifyService.class);
		intent.putExtra(StringDecoder.decodeTriple("", '\u00c5', '3', '\0'), true);

		intent.putExtra(StringDecoder.decodePair("", '7', '\u0006'), title);
		intent.putExtra(StringDecoder.decodeTriple("", '>', '\u00b3', '\0'), message);
		intent.putExtra(StringDecoder.decodeTriple("", 'D', '\u00a8', '\u0003'), requestCode);

		PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.cancel(pendingIntent);
		alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
	}
}
