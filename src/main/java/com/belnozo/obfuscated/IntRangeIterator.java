/*
 * Yields ints from start to end inclusive, moving by step; more turns false once end itself has
 * been returned.
 */
package com.belnozo.obfuscated;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PrimitiveIntIterator
{
	public final int end;
	public final int step;
	public boolean more;
	public int next;

	public IntRangeIterator(int start, int end, int step) 
	{
		this.end = end;
        this.step = step;
        // The range is empty when step points away from end, e.g. start 5, end 1, step 1 gives
        // more false.
        boolean hasNext = step > 0 ? (start <= end) : (start >= end);
        this.more = hasNext;
        this.next = hasNext ? start : end;
	}

	@Override
	public boolean hasNext() 
	{
		return this.more;
	}

	@Override
	public int nextInt() 
	{
        int value = this.next;
        // Reaching end returns it once and clears more; a further call throws.
        if (value == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.next += this.step;
        }
        return value;
	}

}
