/*
 * Contract for objects that can hand out a Koin container instance.
 */
package injection;

import org.koin.core.Koin;

public interface KoinHolder {
	Koin getKoin();
}
