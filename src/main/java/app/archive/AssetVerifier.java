/*
 * Checks a fixed list of entries inside the zip archive at a given path by comparing each entry's
 * CRC-32 against a stored value. The static initializer fills two parallel tables, expectedCrcs
 * and pathTable, both of length 13, where index i of one belongs to index i of the other.
 * verifyArchive walks pathTable in order, streams each entry fully through a CRC32 and stops at
 * the first missing entry, bad checksum or I/O error by calling handleFailure; only when every
 * entry matches does it reach verifyState. Around this, most methods test and reassign the shared
 * static fields keyA and keyB, which feed no checksum or path.
 */
package app.archive;

import com.evtetec.infinity.InfinityNativeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Every working member is static; an instance only runs the constructor's key updates, and
 * verifyArchive needs no instance.
 */
public class AssetVerifier {
    /**
     * Divisor in most key tests. With its value 2 and seedA at 1, (keyA + seedA) * keyA is a
     * product of two consecutive ints and so is even, even after int overflow, because the low bit
     * survives wraparound. Every test of that product against 0 therefore comes out equal, and its
     * branch is skipped.
     */
    public static int modulus = 2;
    /**
     * Expected CRC-32 values, one per pathTable row at the same index. They are longs because
     * CRC32.getValue returns the unsigned 32-bit result widened to long, so values above
     * Integer.MAX_VALUE, such as the one at index 0, still compare equal.
     */
    private static long[] expectedCrcs;
    /**
     * Added to keyA in the key tests. Like modulus it is public and non-final, so code that
     * changes it changes which branches below run.
     */
    public static int seedA = 1;
    private static char[][] pathTable;
    // State that the checks below keep shuffling; only verifyArchive's result matters.
    public static int keyA = 73;
    /**
     * Has no initializer, so it starts at 0. Tests that compare a remainder against keyB take
     * their branch only when keyB differs from that remainder.
     */
    public static int keyB;

    static {
        // With keyA 73 and seedA 1 this computes 74 * 73 = 5402, and 5402 % 2 is 0, so on first
        // load the branch is skipped.
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = constantThirty();
            keyB = constantThirty();
            final int thirty = constantThirty();
            if (thirty * (seedA + thirty) % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
        }
        // initCrcTable reads keyA in its own tests, so the value set here is what those tests
        // start from.
        keyA = 79;
        // Must run before verifyArchive reads expectedCrcs. Placing it in the static initializer
        // means both tables exist before any static method of the class can be called from
        // outside.
        initCrcTable();
        // keyA is set to 30 before initPathTable runs, so the fill methods begin their tests from
        // that value.
        keyA = constantThirty();
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = 2;
            keyB = 52;
        }
        // Fills pathTable. Its 13 rows line up with the 13 CRC values just stored, and
        // verifyArchive relies on that pairing by index.
        initPathTable();
    }

    /**
     * Only adjusts keyA and keyB; it reads neither table and does not affect what verifyArchive
     * checks.
     */
    public AssetVerifier() {
        if ((keyA + seedA) * keyA % modulus != keyB) {
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            keyA = constantThirty();
            keyB = constantThirty();
        }
        // product is taken before the next test can set keyA to 35. The test on product further
        // down therefore still uses the keyA value from this point.
        final int product = (keyA + seedA) * keyA;
        if ((keyA + seedA) * keyA % constantTwo() != 0) {
            keyA = 35;
            keyB = 79;
        }
        if (product % modulus != keyB) {
            keyA = 95;
            keyB = 38;
        }
        // thirty * (seedA + thirty) is 30 * 31 = 930, which is even, so with modulus 2 this final
        // branch is skipped.
        final int thirty = constantThirty();
        if (thirty * (seedA + thirty) % modulus != 0) {
            keyA = 27;
            keyB = 89;
        }
    }

    /**
     * These four methods return the fixed values 0, 1, 2 and 30 and are used in the key tests
     * where a literal could stand. Changing one changes which branches those tests take across the
     * whole class.
     */
    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantThirty() {
        return 30;
    }

    /**
     * Runs only when verifyArchive finds every entry present and matching. It leaves keyA at 15,
     * because the three plain assignments overwrite one another in order.
     */
    private static void verifyState() {
        // The catch rethrows the same exception object, so anything thrown inside reaches the
        // caller unchanged. Most fill methods and handleFailure use the same pattern.
        try {
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 70;
                keyB = constantThirty();
            }
            keyA = 28;
            keyA = 0;
            keyA = 15;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Shared failure path for verifyArchive. It is called after the zip file has been closed, or
     * after a close was attempted, when an entry is missing, a checksum differs, or a ZipException
     * or other IOException occurs.
     */
    private static void handleFailure() {
        try {
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 92;
            }
            // Hands control to InfinityNativeActivity.undo between the key updates. Any exception
            // it throws leaves handleFailure through the rethrow.
            InfinityNativeActivity.undo();
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 8;
            }
            keyA = 88;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Checks the archive at archivePath against both tables and returns nothing. The outcome shows
     * only in whether handleFailure or verifyState runs. An exception that is not an IOException
     * is not caught here, so it leaves the method without either call.
     */
    public static void verifyArchive(String archivePath) {
        // (30 + 1) * 30 = 930, and 930 % 2 is 0, so this branch runs only if keyB is nonzero or
        // modulus has been changed.
        if ((constantThirty() + seedA) * constantThirty() % modulus != keyB) {
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            keyA = constantThirty();
            keyB = constantThirty();
        }
        // Declared outside the try so the catch blocks can tell whether the file was opened and
        // needs closing. It stays null when the ZipFile constructor itself throws.
        ZipFile zipFile = null;
        try {
            // Opening throws ZipException for data that is not a valid zip and IOException when
            // the file cannot be read. Both are handled by the catches below.
            zipFile = new ZipFile(archivePath);
            // Advances in step with i, once per passed entry, so it always equals i when read and
            // picks the matching expected CRC.
            int crcIndex = 0;
            // Entries are checked strictly in table order, and the loop stops at the first
            // failure, so later entries are not read after one fails.
            for (int i = 0; i < pathTable.length; ++i) {
                final char[] path = pathTable[i];
                // Looks the entry up by its exact, case-sensitive name with forward slashes.
                // getEntry returns null rather than throwing when no entry has that name.
                final ZipEntry entry = zipFile.getEntry(new String(path));
                // A missing entry fails the check by itself, before any checksum is read.
                if (entry == null) {
                    zipFile.close();
                    handleFailure();
                    return;
                }
                // Each entry gets its own stream from the same open ZipFile. Closing the ZipFile
                // also closes the streams it handed out.
                final InputStream stream = zipFile.getInputStream(entry);
                final CRC32 crc = new CRC32();
                // Every byte read through this wrapper is fed to crc as it passes, so the checksum
                // covers exactly the bytes read.
                final CheckedInputStream cis = new CheckedInputStream(stream, crc);
                // The buffer size only sets how many bytes each read takes. It does not change the
                // checksum, since every byte passes through the CRC either way.
                final byte[] buffer = new byte[128];
                // Read the whole entry so the checksum covers all of it.
                while (cis.read(buffer) >= 0) {
                }
                // getValue gives the CRC-32 as a non-negative long between 0 and 4294967295, the
                // same form as the stored values.
                final long actual = cis.getChecksum().getValue();
                // A change confined to any one byte always alters a CRC-32, so a mismatch here
                // means the content differs from the data the stored value was computed from.
                if (actual != expectedCrcs[crcIndex]) {
                    zipFile.close();
                    handleFailure();
                    return;
                }
                // Advanced only after a match, so it never moves past the entry being checked.
                ++crcIndex;
                // This is the same consecutive-int product as elsewhere, so with modulus 2 the
                // keys stay as they are between entries.
                if ((keyA + seedA) * keyA % modulus != 0) {
                    keyA = 90;
                    keyB = constantThirty();
                }
            }
            // Reached only after all 13 entries pass.
            zipFile.close();
        } catch (ZipException ex) {
            // ZipException is a subclass of IOException, so its catch must come before the
            // IOException one; the reverse order does not compile. zipFile is null here when the
            // constructor itself threw.
            if (zipFile != null) {
                try {
                    zipFile.close();
                    final int thirty = constantThirty();
                    // 30 * (1 + 30) = 930 is computed after the close and feeds only the key test
                    // below.
                    final int product = thirty * (seedA + thirty);
                    if ((keyA + seedA) * keyA % constantTwo() != 0) {
                        keyA = constantThirty();
                        keyB = constantThirty();
                    }
                    if (product % modulus != 0) {
                        keyA = 78;
                        keyB = constantThirty();
                    }
                }
                catch (IOException ex3) {}
            }
            // An IOException from close is swallowed above so that this failure call still runs.
            handleFailure();
            return;
        } catch (IOException ex2) {
            // Read errors get the same close-and-fail handling, including errors raised while
            // streaming an entry's bytes.
            if (zipFile != null) {
                try {
                    zipFile.close();
                }
                catch (IOException ex3) {}
            }
            handleFailure();
            return;
        }
        // Runs only on full success, since every failure path above returns first.
        verifyState();
    }

    /**
     * Allocates each row at its exact length before its fill method writes it. The fill methods
     * are called in an order unrelated to their letters; only the row index matters for pairing
     * with expectedCrcs.
     */
    private static void initPathTable() {
        (pathTable = new char[13][])[0] = new char[37];
        // Row 0 is the only path outside assets/: a 37-character path under lib/ ending in .so.
        // Every other row starts with assets/assets/ and ends in .zip.
        fillPathK(pathTable[0]);
        pathTable[1] = new char[43];
        fillPathD(pathTable[1]);
        pathTable[2] = new char[22];
        fillPathG(pathTable[2]);
        pathTable[3] = new char[25];
        fillPathL(pathTable[3]);
        pathTable[4] = new char[57];
        fillPathE(pathTable[4]);
        pathTable[5] = new char[34];
        fillPathM(pathTable[5]);
        pathTable[6] = new char[29];
        fillPathF(pathTable[6]);
        pathTable[7] = new char[26];
        fillPathJ(pathTable[7]);
        pathTable[8] = new char[31];
        fillPathC(pathTable[8]);
        pathTable[9] = new char[33];
        fillPathH(pathTable[9]);
        pathTable[10] = new char[33];
        fillPathA(pathTable[10]);
        pathTable[11] = new char[26];
        fillPathI(pathTable[11]);
        pathTable[12] = new char[38];
        fillPathB(pathTable[12]);
    }

    /**
     * Writes the 25 characters of row 3 and needs an array of exactly that length. A shorter array
     * throws ArrayIndexOutOfBoundsException, which the catch passes on.
     */
    private static void fillPathL(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 's';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 42;
                keyB = constantThirty();
            }
            p[15] = 't';
            p[16] = 'a';
            p[17] = 'r';
            p[18] = 't';
            p[19] = 'u';
            // sum holds keyA + seedA from before the next test. The test after that then
            // multiplies this older sum by whatever keyA has become.
            final int sum = keyA + seedA;
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 10;
            }
            if (sum * keyA % modulus != keyB) {
                keyA = 6;
                keyB = constantThirty();
                if ((keyA + seedA) * keyA % constantTwo() != keyB) {
                    keyA = 81;
                    keyB = constantThirty();
                }
            }
            p[20] = 'p';
            p[21] = '.';
            p[22] = 'z';
            if ((keyA + seedA) * keyA % modulus != constantZero()) {
                keyA = 64;
                keyB = 57;
            }
            p[23] = 'i';
            p[24] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 1 with 43 characters: a folder under assets/assets/ and a zip of the same name
     * inside it.
     */
    private static void fillPathD(char[] p) {
        try {
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 12;
            }
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 21;
            }
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = 93;
                keyB = 5;
            }
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 56;
                keyB = 0;
            }
            p[13] = '/';
            p[14] = 'p';
            p[15] = 'r';
            p[16] = 'e';
            p[17] = 's';
            p[18] = 'e';
            p[19] = 'n';
            p[20] = 't';
            p[21] = 'a';
            p[22] = 't';
            p[23] = 'i';
            p[24] = 'o';
            p[25] = 'n';
            p[26] = '/';
            p[27] = 'p';
            // This computes 930 % 2 = 0 against constantZero, so with current values the branch is
            // skipped. The nested tests matter only if modulus or seedA change.
            if ((constantThirty() + seedA) * constantThirty() % modulus != constantZero()) {
                if ((keyA + seedA) * keyA % modulus != keyB) {
                    keyA = 5;
                    keyB = constantThirty();
                }
                if ((keyA + constantOne()) * keyA % modulus != 0) {
                    keyA = constantThirty();
                    keyB = 46;
                }
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[28] = 'r';
            p[29] = 'e';
            p[30] = 's';
            p[31] = 'e';
            p[32] = 'n';
            p[33] = 't';
            p[34] = 'a';
            p[35] = 't';
            p[36] = 'i';
            p[37] = 'o';
            p[38] = 'n';
            p[39] = '.';
            p[40] = 'z';
            p[41] = 'i';
            p[42] = 'p';
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 2 with 22 characters. Only p[0] is written before the key tests; the rest is
     * written after them.
     */
    private static void fillPathG(char[] p) {
        try {
            p[0] = 'a';
            // sum and previous keep keyA as it was before the next test. The test on sum *
            // previous therefore uses the old value even if the first test reassigns keyA.
            final int sum = keyA + seedA;
            final int previous = keyA;
            if ((keyA + seedA) * keyA % constantTwo() != keyB) {
                keyA = 64;
                keyB = constantThirty();
            }
            if (sum * previous % modulus != keyB) {
                keyA = 94;
                if ((keyA + seedA) * keyA % modulus != keyB) {
                    keyA = constantThirty();
                    keyB = constantThirty();
                }
                keyB = 72;
            }
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 'd';
            p[15] = 'a';
            p[16] = 't';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 19;
                keyB = 17;
            }
            p[17] = 'a';
            p[18] = '.';
            p[19] = 'z';
            p[20] = 'i';
            p[21] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 0 with 37 characters, including upper-case letters. getEntry matches names
     * case-sensitively, so every letter's case must match the archive.
     */
    private static void fillPathK(char[] p) {
        try {
            p[0] = 'l';
            p[1] = 'i';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 62;
            }
            p[2] = 'b';
            p[3] = '/';
            p[4] = 'a';
            p[5] = 'r';
            p[6] = 'm';
            p[7] = 'e';
            p[8] = 'a';
            p[9] = 'b';
            p[10] = 'i';
            p[11] = '-';
            p[12] = 'v';
            p[13] = '7';
            p[14] = 'a';
            p[15] = '/';
            p[16] = 'l';
            p[17] = 'i';
            p[18] = 'b';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[19] = 'I';
            p[20] = 'n';
            p[21] = 'f';
            p[22] = 'i';
            p[23] = 'n';
            p[24] = 'i';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                if ((keyA + seedA) * keyA % modulus != 0) {
                    keyA = 92;
                    keyB = 4;
                }
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[25] = 't';
            p[26] = 'y';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = 96;
                keyB = 58;
            }
            p[27] = 'G';
            final int thirty = constantThirty();
            if (thirty * (seedA + thirty) % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[28] = 'a';
            p[29] = 'm';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 23;
                keyB = constantThirty();
            }
            p[30] = 'e';
            p[31] = 'L';
            p[32] = 'i';
            p[33] = 'b';
            p[34] = '.';
            p[35] = 's';
            p[36] = 'o';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 4, the longest path at 57 characters, two folders below assets/assets/.
     */
    private static void fillPathE(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            if ((keyA + seedA) * keyA % constantTwo() != keyB) {
                keyA = 97;
                keyB = 98;
            }
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 'g';
            p[15] = 'a';
            p[16] = 'm';
            p[17] = 'e';
            p[18] = 'd';
            p[19] = 'b';
            p[20] = '/';
            p[21] = 'c';
            p[22] = 'o';
            p[23] = 'r';
            p[24] = 'e';
            p[25] = '/';
            p[26] = 't';
            p[27] = 'b';
            p[28] = 'x';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 39;
                keyB = constantThirty();
            }
            p[29] = 'a';
            p[30] = 'd';
            p[31] = 'v';
            p[32] = 'e';
            p[33] = 'n';
            p[34] = 't';
            p[35] = 'u';
            if ((keyA + seedA) * keyA % modulus != constantZero()) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[36] = 'r';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = 78;
                keyB = constantThirty();
            }
            p[37] = 'e';
            p[38] = 's';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = 13;
                keyB = 18;
            }
            p[39] = '/';
            p[40] = 't';
            p[41] = 'b';
            p[42] = 'x';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 61;
            }
            p[43] = 'a';
            p[44] = 'd';
            p[45] = 'v';
            p[46] = 'e';
            p[47] = 'n';
            p[48] = 't';
            // thirty * (seedA + thirty) is 30 * 31 = 930, which is even, so with modulus 2 this
            // branch is skipped.
            final int thirty = constantThirty();
            if (thirty * (seedA + thirty) % modulus != 0) {
                keyA = 12;
                keyB = 51;
            }
            p[49] = 'u';
            p[50] = 'r';
            if ((keyA + seedA) * keyA % modulus != constantZero()) {
                keyA = constantThirty();
                keyB = 69;
            }
            p[51] = 'e';
            p[52] = 's';
            p[53] = '.';
            p[54] = 'z';
            p[55] = 'i';
            p[56] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 5 with 34 characters. It sits in the same folder as row 4, and each row pairs with
     * its own CRC.
     */
    private static void fillPathM(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            final int thirty = constantThirty();
            // Compares 930 % 2, which is 0, against keyB, so the branch runs only if keyB is
            // nonzero at that point.
            if ((thirty + seedA) * constantThirty() % modulus != keyB) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 86;
            }
            p[14] = 'g';
            p[15] = 'a';
            p[16] = 'm';
            p[17] = 'e';
            p[18] = 'd';
            p[19] = 'b';
            p[20] = '/';
            p[21] = 'c';
            p[22] = 'o';
            p[23] = 'r';
            p[24] = 'e';
            p[25] = '/';
            if ((keyA + seedA) * keyA % modulus != 0) {
                if ((constantThirty() + seedA) * constantThirty() % modulus != keyB) {
                    keyA = constantThirty();
                    keyB = 64;
                }
                keyA = constantThirty();
                keyB = 13;
            }
            if ((constantThirty() + seedA) * constantThirty() % modulus != keyB) {
                keyA = 65;
                keyB = constantThirty();
            }
            p[26] = 'c';
            p[27] = 'o';
            p[28] = 'r';
            p[29] = 'e';
            p[30] = '.';
            p[31] = 'z';
            p[32] = 'i';
            p[33] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 8 with 31 characters: a zip one folder below assets/assets/.
     */
    private static void fillPathC(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 68;
            }
            p[8] = 's';
            p[9] = 's';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 41;
                keyB = 56;
            }
            p[10] = 'e';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 'g';
            // Uses constantOne where other tests use seedA; the two agree only while seedA stays
            // 1.
            if ((keyA + constantOne()) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[15] = 'a';
            p[16] = 'm';
            p[17] = 'e';
            p[18] = 'd';
            p[19] = 'b';
            p[20] = '/';
            p[21] = 'g';
            if ((keyA + seedA) * keyA % modulus != constantZero()) {
                keyA = 70;
                keyB = 87;
            }
            p[22] = 'a';
            p[23] = 'm';
            if ((keyA + seedA) * keyA % constantTwo() != constantZero()) {
                keyA = constantThirty();
                keyB = 12;
            }
            p[24] = 'e';
            p[25] = 'd';
            p[26] = 'b';
            p[27] = '.';
            p[28] = 'z';
            p[29] = 'i';
            p[30] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 9 with 33 characters.
     */
    private static void fillPathH(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 57;
            }
            p[9] = 's';
            p[10] = 'e';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = constantThirty();
                keyB = 22;
            }
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 's';
            p[15] = 'c';
            p[16] = 'r';
            p[17] = 'i';
            p[18] = 'p';
            p[19] = 't';
            p[20] = 's';
            p[21] = '/';
            p[22] = 's';
            p[23] = 'c';
            p[24] = 'r';
            p[25] = 'i';
            p[26] = 'p';
            p[27] = 't';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[28] = 's';
            final int thirty = constantThirty();
            if (thirty * (seedA + thirty) % modulus != 0) {
                if ((keyA + seedA) * keyA % constantTwo() != keyB) {
                    keyA = constantThirty();
                    keyB = constantThirty();
                }
                keyA = 80;
                keyB = 20;
            }
            p[29] = '.';
            p[30] = 'z';
            p[31] = 'i';
            // previous keeps keyA from before the next test, so the test after it mixes the old
            // value with the possibly reassigned keyA.
            final int previous = keyA;
            if ((keyA + seedA) * keyA % constantTwo() != keyB) {
                keyA = constantThirty();
                keyB = 39;
            }
            if ((previous + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = 85;
            }
            p[32] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 10, also 33 characters. Rows 9 and 10 share a length but differ in content, and
     * each pairs with its own CRC.
     */
    private static void fillPathA(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            if ((keyA + seedA) * keyA % modulus != 0) {
                if ((keyA + seedA) * keyA % modulus != keyB) {
                    keyA = constantThirty();
                    keyB = constantThirty();
                    if ((keyA + seedA) * keyA % modulus != 0) {
                        keyA = constantThirty();
                        keyB = 35;
                    }
                }
                keyA = constantThirty();
                keyB = 38;
            }
            p[11] = 't';
            p[12] = 's';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 92;
                keyB = constantThirty();
            }
            p[13] = '/';
            p[14] = 'w';
            p[15] = 'e';
            p[16] = 'a';
            p[17] = 'p';
            p[18] = 'o';
            p[19] = 'n';
            p[20] = 's';
            p[21] = '/';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 20;
                keyB = constantThirty();
            }
            p[22] = 'w';
            p[23] = 'e';
            p[24] = 'a';
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = 58;
                keyB = constantThirty();
            }
            p[25] = 'p';
            p[26] = 'o';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[27] = 'n';
            p[28] = 's';
            p[29] = '.';
            p[30] = 'z';
            p[31] = 'i';
            p[32] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 11 with 26 characters, the same length as row 7; the two paths differ only in one
     * digit.
     */
    private static void fillPathI(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 60;
            }
            final int thirty = constantThirty();
            // 30 * 31 = 930 is even, so with modulus 2 none of the nested updates run and keyA and
            // keyB keep their values.
            if (thirty * (constantOne() + thirty) % modulus != 0) {
                final int product = keyA * (seedA + keyA);
                if ((keyA + seedA) * keyA % modulus != keyB) {
                    keyA = 17;
                    keyB = constantThirty();
                }
                if (product % modulus != 0) {
                    keyA = 89;
                    keyB = constantThirty();
                }
                keyA = 34;
                keyB = 47;
            }
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 25;
                keyB = constantThirty();
            }
            p[14] = 's';
            p[15] = 't';
            p[16] = 'a';
            p[17] = 'r';
            p[18] = 't';
            p[19] = 'u';
            p[20] = 'p';
            p[21] = '3';
            p[22] = '.';
            p[23] = 'z';
            p[24] = 'i';
            p[25] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 7 with 26 characters.
     */
    private static void fillPathJ(char[] p) {
        try {
            p[0] = 'a';
            p[1] = 's';
            if ((constantThirty() + seedA) * constantThirty() % modulus != keyB) {
                keyA = constantThirty();
                keyB = 42;
            }
            p[2] = 's';
            if ((keyA + constantOne()) * keyA % constantTwo() != keyB) {
                keyA = constantThirty();
                // next holds 30, so whenever this branch runs keyB ends at 30, even if the nested
                // test had just set it to 86.
                final int next = constantThirty();
                if ((constantThirty() + seedA) * constantThirty() % constantTwo() != keyB) {
                    keyA = 53;
                    keyB = 86;
                }
                keyB = next;
            }
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[13] = '/';
            p[14] = 's';
            p[15] = 't';
            p[16] = 'a';
            if ((keyA + seedA) * keyA % constantTwo() != 0) {
                keyA = 11;
                keyB = 15;
            }
            p[17] = 'r';
            p[18] = 't';
            p[19] = 'u';
            p[20] = 'p';
            p[21] = '2';
            p[22] = '.';
            p[23] = 'z';
            p[24] = 'i';
            p[25] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fills row 12 with 38 characters. Unlike the other fill methods it has no try block, but the
     * result is the same, because those blocks only rethrow.
     */
    private static void fillPathB(char[] p) {
        p[0] = 'a';
        p[1] = 's';
        p[2] = 's';
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = 50;
            keyB = 85;
        }
        p[3] = 'e';
        final int thirty = constantThirty();
        if (thirty * (seedA + thirty) % constantTwo() != 0) {
            keyA = 27;
            keyB = constantThirty();
        }
        p[4] = 't';
        p[5] = 's';
        p[6] = '/';
        if ((keyA + seedA) * keyA % modulus != keyB) {
            keyA = constantThirty();
            keyB = 28;
        }
        p[7] = 'a';
        p[8] = 's';
        p[9] = 's';
        p[10] = 'e';
        if ((keyA + seedA) * keyA % modulus != keyB) {
            keyA = constantThirty();
            keyB = constantThirty();
        }
        p[11] = 't';
        p[12] = 's';
        p[13] = '/';
        p[14] = 'g';
        p[15] = 'a';
        if ((keyA + seedA) * keyA % modulus != keyB) {
            keyA = constantThirty();
            keyB = 64;
        }
        p[16] = 'm';
        p[17] = 'e';
        p[18] = 'd';
        p[19] = 'b';
        p[20] = '/';
        p[21] = 't';
        p[22] = 'o';
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = constantThirty();
            keyB = 77;
        }
        p[23] = 'y';
        p[24] = 'b';
        p[25] = 'o';
        p[26] = 'x';
        p[27] = '/';
        p[28] = 't';
        p[29] = 'o';
        p[30] = 'y';
        p[31] = 'b';
        p[32] = 'o';
        p[33] = 'x';
        p[34] = '.';
        p[35] = 'z';
        p[36] = 'i';
        p[37] = 'p';
    }

    /**
     * Fills row 6 with 29 characters.
     */
    private static void fillPathF(char[] p) {
        try {
            if ((keyA + constantOne()) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = constantThirty();
            }
            p[0] = 'a';
            p[1] = 's';
            p[2] = 's';
            p[3] = 'e';
            p[4] = 't';
            p[5] = 's';
            p[6] = '/';
            p[7] = 'a';
            p[8] = 's';
            p[9] = 's';
            p[10] = 'e';
            p[11] = 't';
            p[12] = 's';
            p[13] = '/';
            p[14] = 'e';
            if ((keyA + seedA) * keyA % modulus != keyB) {
                keyA = 96;
                keyB = 25;
            }
            p[15] = 'x';
            p[16] = 'c';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 22;
                keyB = 20;
            }
            p[17] = 'e';
            p[18] = 'l';
            p[19] = '/';
            p[20] = 'e';
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = 26;
                keyB = 98;
            }
            // This repeats the test just above. After that branch keyA is 26, giving 27 * 26 =
            // 702, which is even, so with modulus 2 this one cannot fire right after it.
            if ((keyA + seedA) * keyA % modulus != 0) {
                keyA = constantThirty();
                keyB = 66;
            }
            p[21] = 'x';
            p[22] = 'c';
            p[23] = 'e';
            p[24] = 'l';
            p[25] = '.';
            final int thirty = constantThirty();
            if (thirty * (seedA + thirty) % modulus != 0) {
                keyA = constantThirty();
                keyB = 82;
            }
            p[26] = 'z';
            p[27] = 'i';
            p[28] = 'p';
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Stores the 13 expected CRC-32 values in pathTable's row order. Adding or removing an entry
     * in one table needs the matching change in the other. Otherwise verifyArchive compares
     * against the wrong value, or throws an uncaught ArrayIndexOutOfBoundsException when pathTable
     * has more rows.
     */
    private static void initCrcTable() {
        (expectedCrcs = new long[13])[0] = 3185841043L;
        // Each value needs the L suffix where it exceeds the int range, as the values at indexes 0
        // and 2 do.
        expectedCrcs[1] = 569627895L;
        expectedCrcs[2] = 2216940460L;
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = 95;
            keyB = constantThirty();
        }
        if ((keyA + seedA) * keyA % modulus != keyB) {
            keyA = 9;
            keyB = constantThirty();
        }
        expectedCrcs[3] = 1778992995L;
        if ((keyA + seedA) * keyA % modulus != 0) {
            keyA = constantThirty();
            keyB = 86;
        }
        expectedCrcs[4] = 2726090500L;
        expectedCrcs[5] = 2626210411L;
        expectedCrcs[6] = 3484859288L;
        expectedCrcs[7] = 1255991747L;
        if ((keyA + constantOne()) * keyA % constantTwo() != 0) {
            keyA = constantThirty();
            keyB = constantThirty();
        }
        expectedCrcs[8] = 3189239658L;
        if ((keyA + seedA) * keyA % modulus != keyB) {
            keyA = constantThirty();
            keyB = 79;
        }
        expectedCrcs[9] = 1784687028L;
        expectedCrcs[10] = 299573655L;
        expectedCrcs[11] = 1491892368L;
        // The last slot, index 12, pairs with the row that fillPathB writes.
        expectedCrcs[12] = 830963694L;
    }
}
