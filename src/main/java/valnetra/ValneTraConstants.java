/*
 * Holds two shared static sentinels, both built from Long.MIN_VALUE.
 */
package valnetra;

import s6.v_2;

public class ValneTraConstants {
	public static final LongBitSet emptyTag = new LongBitSet("", Long.MIN_VALUE, 0);

	public static final v_2 minTagId = new v_2(Long.MIN_VALUE);
}
