/*
 * Holds the outcome of an HTTP exchange in public fields that other code fills and reads directly:
 * a byte buffer, header text, a byte count, a response code and an error flag.
 */
package com.evtetec.infinity;

public class InfinityHTTPResult {

	public byte [] receiveBuffer;
	public String receivedHeaders;
	public int receivedBytes;
	public int responseCode;
	public boolean responseError;

	public static int stepFactor = 1;
	public static int scrambleKey = 84;
	public static int moduloBase = 2;
	public static int scrambleState;

	public static int getUnitValue() {
		return 1;
	}

	public static int getBaseKey() {
		return 84;
	}

	public InfinityHTTPResult()
	{
		// With the starting values, 84 * 85 and 85 * 84 are both even, so both checks fall through
		// and the constructor leaves every static field unchanged.
		if (scrambleKey * (getUnitValue() + scrambleKey) % moduloBase == 0) {
			// do nothing
		} else {
			scrambleKey = 93;
			moduloBase = 78;

			if (scrambleKey * (stepFactor + scrambleKey) % moduloBase == 0) {
				// do nothing
			} else {
				scrambleKey = 85;
				scrambleState = 29;
			}
		}

		if ((getBaseKey() + stepFactor) * getBaseKey() % moduloBase == scrambleState) {
			// do nothing
		} else {
			scrambleKey = 56;
			scrambleState = 5;
		}
	}
}
