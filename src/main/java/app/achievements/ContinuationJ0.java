/*
 * Suspension frame for VelnoVikRepository.pickObviVia. L$0 keeps the repository, L$1 an untyped
 * value, and L$4 the VelnoVikEntity in hand when the loop suspended.
 */
package app.achievements;

import app.data.entity.VelnoVikEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Frame for pickObviVia; I$0 keeps an int, and L$2 to L$5 keep an iteration in progress.
 */
public final class ContinuationJ0 extends ContinuationImpl {
    public VelnoVikRepository L$0;
    public Object L$1;
    public Collection L$2;
    public Iterator L$3;
    public VelnoVikEntity L$4;
    public Collection L$5;
    public int I$0;
    public Object result;
    public int label;
    public final VelnoVikRepository owner;

    public ContinuationJ0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.owner = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        // Re-entry passes 0 and null, so the int and object the method began with survive only in
        // I$0 and the L$ fields.
        return this.owner.pickObviVia(0, null, this);
    }
}
