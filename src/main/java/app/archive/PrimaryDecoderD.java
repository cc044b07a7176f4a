/*
 * Decodes a string by adding twice the key to each character, giving a new string of the same
 * length. The static phase and checksum fields are shared by all callers and are checked before,
 * during and after the loop.
 */
package app.archive;

public class PrimaryDecoderD extends TextTransformBase {

	public static int phase = 34;
	public static int increment3 = 1;
	public static int divisor = 2;
	public static int checksum;

	public static int seventy() {return 70;}
	public static int one3() {return 1;}
	public static int two3() {return 2;}

	@Override
	public String shiftChars(String encoded, char key) {

		char[] enc = encoded.toCharArray();
		char[] dec = new char[enc.length];

		// With divisor 2, (phase + 1) * phase multiplies consecutive integers, so it is even;
		// while checksum stays 0, this branch and the later ones are skipped.
		if ((((phase + increment3) * phase) % divisor) != checksum) {
			phase = seventy();
			checksum = 64;
		}
		for (int i = 0; i < enc.length; i++) {

			// each char is shifted up by twice the key
			char e = enc[i];
			// For example, key 'A' (65) turns '\0' into char 130.
			dec[i] = (char) (key + key + e);

			int checkCalc = (phase * (increment3 + phase)) % divisor;
			if (checkCalc != 0) {
				phase = seventy();
				checksum = 97;
			}
		}

		int checkCalc = ((phase + increment3) * phase) % divisor;
		if (checkCalc != checksum) {
			checkCalc = (phase * (increment3 + phase)) % divisor;
			if (checkCalc != 0) {
				phase = 90;
				checksum = seventy();
			}

			checkCalc = (phase * (one3() + phase)) % divisor;
			if (checkCalc != 0) {
				phase = 10;
				checksum = seventy();
			}

			phase = seventy();
			checksum = seventy();
		}
		return new String(dec);
	}
}
