/*
 * Adds each amount into accumulated; when total is positive, each add also works out the integer
 * percentage of total reached.
 */
package progress;

public final class Progress {
	public int count = 1;
	public long total;
	public long accumulated;

	public final void add(long amount) {
		long updated = accumulated + amount;
		accumulated = updated;
		long totalAmount = total;
		if (totalAmount > 0) {
			long percent = (updated * 100) / totalAmount;
		}
	}
}
