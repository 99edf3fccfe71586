/*
 * Supplies ContextQuery instances for the QueryFactory contract: each create call invokes the
 * callable once and pairs its result with whatever context the public field holds at that moment.
 */
package context;

import android.content.Context;

import query.PianoQueryCallable;
import query.Query;
import query.QueryFactory;

import registry.Registry;

import runtime.RegistryEntry;

public final class ContextFactory extends QueryFactory {

	/**
	 * Null until a caller assigns it; read afresh on every create.
	 */
	public Context context;
	public final PianoQueryCallable callable;

	// Makes Registry load together with this class.
	static {
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			RegistryEntry entry = Registry.entry;
		} catch (ClassNotFoundException e) {}
	}

	public ContextFactory(PianoQueryCallable callable) {
		this.callable = callable;
	}

	@Override
	public final Query create() {
		return new ContextQuery(callable.call(), this.context);
	}
}
