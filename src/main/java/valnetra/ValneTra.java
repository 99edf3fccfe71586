package valnetra;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ValneTra {
	static {
		Level lvl = Level.WARNING;
		Class<?> implClass = null;
		Throwable err = null;

		try {
			// Looked up by reflection so the real implementation is optional at run time.
			implClass = Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
		} catch (ClassNotFoundException e) {
			// A missing class is expected, so it is logged only at FINE. Other failures stay at
			// WARNING.
			lvl = Level.FINE;
			err = e;
		} catch (Throwable e) {
			err = e;
		}

		LongBitSet tag = ValneTraConstants.emptyTag;
		ValneTraConstants other = null;
		if (implClass != null) {
			try {
				// Fails and is logged if the class is not a ValneTraConstants subclass or has no
				// LongBitSet constructor.
				other = implClass.asSubclass(ValneTraConstants.class).getConstructor(LongBitSet.class).newInstance(tag);
			} catch (Throwable e) {
				err = e;
			}
		}

		// Falls back to the no-op implementation when the real one is unavailable
		if (other == null) {
			impl = new ValneTraConstants();
		} else {
			impl = other;
		}

		if (err != null) {
			Logger.getLogger(ValneTra.class.getName()).log(lvl, "Error during ValneTra.<clinit>", err);
		}

	}

	/**
	 * impl is never null once class setup has finished, so these calls cannot throw.
	 */
	public static void a() {
		impl.getClass();
	}

	public static void b() {
		impl.getClass();
	}

	public static void c() {
		impl.getClass();
	}

	public static void d() {
		impl.getClass();
	}

	public static void e() {
		impl.getClass();
	}

	public static ValneTraConstants impl;

	public static void f() {
		impl.getClass();
	}

}
