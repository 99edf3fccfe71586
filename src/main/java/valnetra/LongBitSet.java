/*
 * Stores a growable bit sequence as a chain of 64-bit chunks linked through next: bit i sits in
 * chunk i/64 at position i%64, and each method passes index-64 down the chain. getBit, setBit,
 * insertBit and removeBit append zeroed chunks as needed; clearBit does not. runGuarded and the
 * kind-2 constructor reuse next for a non-chunk object.
 */
package valnetra;

import app.coroutine.e_2;

import y6.b_2;

import z3.c_2;

public final class LongBitSet {
	public LongBitSet(final int kind) {
		this.kind = kind;
		if (kind != 2) {
			this.bits = 0L;
			return;
		}
		this.bits = 0L;
		this.next = c_2.REASON_UNKNOWN;
	}

	public LongBitSet(Object next, long bits, int kind) {
		this.kind = kind;
		this.next = next;
		this.bits = bits;
	}

	public final void clearAll() {
		this.bits = 0L;
		LongBitSet nextChunk = (LongBitSet) this.next;
		if (nextChunk != null) {
			nextChunk.clearAll();
		}

	}

	/**
	 * Indexes must be non-negative; a chunk that does not exist holds only zeros, so nothing is
	 * created here.
	 */
	public final void clearBit(int index) {
		if (index >= 64) {
			LongBitSet nextChunk = (LongBitSet) this.next;
			if (nextChunk != null) {
				nextChunk.clearBit(index - 64);
			}
		} else {
			this.bits &= ~(1L << index);
		}
	}

	public final void growChunk() {
		if ((LongBitSet) this.next == null) {
			this.next = new LongBitSet(1);
		}

	}

	public final boolean getBit(int index) {
		if (index >= 64) {
			this.growChunk();
			return ((LongBitSet) this.next).getBit(index - 64);
		} else {
			return (this.bits & (long) 1 << index) != 0L;
		}
	}

	public final void insertBit(int index, boolean value) {
		if (index >= 64) {
			this.growChunk();
			((LongBitSet) this.next).insertBit(index - 64, value);
		} else {
			long word = this.bits;
			boolean lastBitSet;
			if ((-9223372036854775808L & word) != 0L) {
				lastBitSet = true;
			} else {
				lastBitSet = false;
			}

			// Example: bits 1011 with insertBit(1, false): lowMask 1 keeps bit 0, the rest shifts
			// up to 10100, giving 10101 before bit 1 is written.
			long lowMask = ((long) 1 << index) - (long) 1;
			word = lowMask & word | ((word & ~lowMask) << 1);
			this.bits = word;
			if (value) {
				this.setBit(index);
			} else {
				this.clearBit(index);
			}

			// The bit shifted out of this chunk moves into the next one
			if (lastBitSet || (LongBitSet) this.next != null) {
				this.growChunk();
				((LongBitSet) this.next).insertBit(0, lastBitSet);
			}
		}
	}

	public final boolean removeBit(int index) {
		if (index >= 64) {
			this.growChunk();
			return ((LongBitSet) this.next).removeBit(index - 64);
		}
		long mask = 1L << index;
		long word = this.bits;
		boolean wasSet = (word & mask) != 0L;
		long cleared = word & ~mask;
		this.bits = cleared;
		long lowMask = mask - 1L;
		// Bit index was just cleared, so rotating right acts as a one-place shift down. Example:
		// bits 10110 with removeBit(2) gives 1010 and returns true.
		this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
		// Pull the first bit of the next chunk into the top of this one
		LongBitSet nextChunk = (LongBitSet) this.next;
		if (nextChunk != null) {
			if (nextChunk.getBit(0)) {
				this.setBit(63);
			}
			((LongBitSet) this.next).removeBit(0);
		}
		return wasSet;
	}

	public final void setBit(int index) {
		if (index >= 64) {
			this.growChunk();
			((LongBitSet) this.next).setBit(index - 64);
		} else {
			this.bits |= (long) 1 << index;
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 1:
				// Higher chunks print first, separated by xx and without leading zeros; next bits
				// 1 and this bits 101 give 1xx101.
				return (LongBitSet) this.next == null
						? Long.toBinaryString(this.bits)
						: ((LongBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
			default:
				return super.toString();
		}
	}

	public final int kind;
	public long bits;
	public Object next;

	public final void runGuarded(Runnable runnable) {
		((b_2) this.next).f.d();
		b_2 guarded = (b_2) this.next;
		// Runs the task only when the held object's j equals this bits value; otherwise logs that
		// the callback was skipped.
		if (guarded.j == this.bits) {
			runnable.run();
		} else {
			e_2.o(1, guarded.getClass().getSimpleName(), "stream callback skipped by CloseGuardedRunner.");
		}

	}

	public final int rank(int i) {
		LongBitSet next = (LongBitSet) this.next;
		if (next == null) {
			// Counts set bits below position i across the chain; bits 1011 with rank(2) give 2,
			// and any i of 64 or more counts this whole chunk.
			return i >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & ((1L << i) - 1L));
		} else if (i < 64) {
			return Long.bitCount(this.bits & ((1L << i) - 1L));
		} else {
			i -= 64;
			next = (LongBitSet) this.next;
			return Long.bitCount(this.bits) + next.rank(i);
		}
	}
}
