/*
 * Value holder for a pair of first and last indexes, with equals, hashCode and toString based on
 * both fields.
 */
package spay.payment;

public final class SubstringRange {
    public final int firstIndex;
    public final int lastIndex;

    /**
     * Nothing ties start to end; any ints are stored, including start greater than end.
     */
    public SubstringRange(int start, int end) {
        this.firstIndex = start;
        this.lastIndex = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubstringRange)) {
            return false;
        }
        SubstringRange o = (SubstringRange) other;
        if (this.firstIndex != o.firstIndex) {
            return false;
        }
        return this.lastIndex == o.lastIndex;
    }

    @Override
    public final int hashCode() {
        int i = this.firstIndex;
        // Computes 31 * firstIndex + lastIndex, so (2, 5) gives 62 + 5 = 67.
        int a = Integer.hashCode(i) * 31;
        return a + Integer.hashCode(this.lastIndex);
    }

    @Override
    public final String toString() {
        return "SubstringIndexes(firstIndex=" + this.firstIndex + ", lastIndex=" + this.lastIndex + ")";
    }
}
