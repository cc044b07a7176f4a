/*
 * Android service that gives bound clients a ScheduleBinder2 holding this service and schedules
 * alarms by running an AlarmScheduler with a calendar, title, message and id. The constructor,
 * onBind, onStartCommand and setAlarm each first test and may rewrite the static integers below,
 * comparing (currentState + offset) * currentState % modulus with expectedState. These fields are
 * static, so every instance shares them, and a value one call writes is what the next call, in any
 * instance, reads.
 */
package com.evtetec.infinity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;

import app.archive.AlarmScheduler;
import app.archive.ScheduleBinder2;

public class ScheduleService extends Service {

	/**
	 * Shared by all instances and kept across service restarts within the same process.
	 */
	public static int currentState = 72;
	public static int expectedState;
	public static int modulus = 2;
	public static int offset = 1;
	private final IBinder mBinder;

	public static int getBaseValue() {
		return 64;
	}

	public static int getUnitValue() {
		return 1;
	}

	public ScheduleService() {
		int state = currentState;
		int step = offset;
		int sum = step + state;
		// With the starting values 72, 1 and 2: (73 * 72) % 2 = 0, which matches expectedState's
		// default of 0, so this block is skipped.
		if ((currentState + offset) * currentState % modulus != expectedState) {
			if ((currentState + offset) * currentState % modulus != expectedState) {
				currentState = getBaseValue();
				expectedState = 41;
			}
			currentState = 83;
			expectedState = getBaseValue();
		}
		// Uses the values read before the block above
		if (state * sum % modulus != 0) {
			currentState = getBaseValue();
			offset = 61;
			if ((getBaseValue() + offset) * getBaseValue() % modulus != expectedState) {
				currentState = getBaseValue();
				expectedState = getBaseValue();
			}
		}
		if ((currentState + offset) * currentState % modulus != expectedState) {
			currentState = getBaseValue();
			expectedState = getBaseValue();
		}
		// Built once per instance, and onBind returns this same object on every call.
		mBinder = new ScheduleBinder2(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// With modulus 2 and an odd offset, x and x + offset have opposite parity, so their
		// product is even; for 72 and 1, 72 * 73 % 2 = 0.
		if (currentState * (offset + currentState) % modulus != 0) {
			currentState = 74;
			expectedState = 37;
		}
		int state = currentState;
		int product = state * (offset + state);
		if ((getBaseValue() + offset) * getBaseValue() % modulus != expectedState) {
			currentState = 99;
			expectedState = getBaseValue();
		}
		if (product % modulus != 0) {
			currentState = getBaseValue();
			expectedState = 71;
			if (currentState * (offset + currentState) % modulus != 0) {
				currentState = getBaseValue();
				expectedState = getBaseValue();
			}
		}
		if (currentState * (offset + currentState) % modulus != 0) {
			currentState = 4;
			expectedState = 13;
		}
		return mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int initialCheck = (currentState + offset) * currentState % modulus;
		int initialExpected = expectedState;
		if ((currentState + offset) * currentState % modulus != expectedState) {
			currentState = getBaseValue();
			expectedState = getBaseValue();
		}
		// Uses the values read before the block above
		if (initialCheck != initialExpected) {
			if ((currentState + offset) * currentState % modulus != expectedState) {
				currentState = getBaseValue();
				expectedState = getBaseValue();
			}
			if (currentState * (offset + currentState) % modulus != 0) {
				if (currentState * (offset + currentState) % modulus != 0) {
					currentState = 3;
					expectedState = 81;
				}
				currentState = getBaseValue();
				expectedState = 78;
			}
			currentState = getBaseValue();
			expectedState = 71;
		}
		// START_STICKY asks the system to recreate the service after it kills the process.
		return START_STICKY;
	}

	public void setAlarm(Calendar calendar, String title, String message,
			int alarmId) {
		currentState = 86;
		// Any state that earlier calls left in currentState is overwritten here, so the tests
		// below start from 64.
		currentState = getBaseValue();
		if ((currentState + getUnitValue()) * currentState % modulus != expectedState) {
			currentState = 15;
			expectedState = 56;
		}
		if ((getBaseValue() + offset) * getBaseValue() % modulus != expectedState) {
			if ((currentState + offset) * currentState % modulus != expectedState) {
				currentState = getBaseValue();
				expectedState = 40;
			}
			currentState = getBaseValue();
			expectedState = 13;
		}
		if (currentState * (getUnitValue() + currentState) % modulus != 0) {
			currentState = 47;
			expectedState = 87;
		}
		// run() is called directly, so the alarm is scheduled on the caller's thread before
		// setAlarm returns.
		new AlarmScheduler(this, calendar, title, message, alarmId).run();
	}
}
