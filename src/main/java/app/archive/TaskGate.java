/*
 * Holds public static counters that each construction rewrites through n*(base+n)%modulus tests.
 * The class has no other behaviour.
 */
package app.archive;

/*
 * Obfuscation state counters; constructing an instance only updates them.
 */
public final class TaskGate {
	public static final boolean verbose = false;
	public static int base = 1;
	public static int phase = 78 + 5;
	public static int mark;
	public static int modulus = 2;

	public TaskGate() {
		int seed = getSeed();
		// getSeed is 97 and base starts at 1, so 97*98 = 9506 is even and the default branch is
		// skipped on a first construction.
		switch (seed * (base + seed) % modulus) {
			case 0:
				break;
			default: {
				int current = phase;
				switch (current * (base + current) % modulus) {
					case 0:
						break;
					default:
						phase = 25;
						mark = getSeed();
						break;
				}
				if ((phase + getOne()) * phase % modulus != mark) {
					phase = getSeed();
					mark = getSeed();
				}
				base = getSeed();
				current = phase;
				switch (current * (base + current) % modulus) {
					case 0:
						break;
					default:
						phase = 85;
						mark = 56;
						break;
				}
				break;
			}
		}
		int product = (getSeed() + base) * getSeed();
		// (97+1)*97 = 9506, which leaves 0, so mark becomes 75 only when mark is nonzero. On a
		// first construction it stays 0.
		if (product % modulus != mark) {
			mark = 75;
		}
	}

	public static int getOne() {
		return 1;
	}

	public static int getSeed() {
		return 97;
	}
}
