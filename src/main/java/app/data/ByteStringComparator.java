package app.data;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.Comparator;

/**
 * For bytestrings, compares the contents lexicographically in unsigned order. If one string is a
 * proper prefix of the other, the longer is considered greater.
 */
public final class ByteStringComparator implements Comparator<m0_2> {
    @Override
    public final int compare(m0_2 byteString, m0_2 byteString2) {
        ByteIterator iterator = new ByteIterator(byteString);
        ByteIterator iterator2 = new ByteIterator(byteString2);
        while (iterator.hasNext() && iterator2.hasNext()) {
            byte a = iterator.nextByte();
            byte b = iterator2.nextByte();
            // Masking makes bytes unsigned, so 0x80 (128) sorts after 0x7F (127), not before.
            int result = Integer.compare(a & 0xFF, b & 0xFF);
            if (result != 0) {
                return result;
            }
        }
        // When one string runs out, i() of each string decides the result.
        return Integer.compare(byteString.i(), byteString2.i());
    }
}
