/*
 * Pairs a Room shared delete statement with a small set of collection operations, all switching on
 * the same kind over an untyped target. Kind 0 casts the target to an ArrayMap and any other kind
 * casts it to an ArraySet, on every call, so the target's runtime type has to match the kind or a
 * ClassCastException follows. The map-only methods f and l throw UnsupportedOperationException for
 * set kinds. createQuery supplies the SQL that the SharedSQLiteStatement base compiles when the
 * statement is acquired.
 */
package app.velnovik.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

// Kind 0 works on a map target and clears the whack-a-mole histories; other kinds work on a set target
// and clear the touch-block histories.
public final class ClearableMapAdapter extends SharedSQLiteStatement {
   /**
    * The collection the methods act on; it is held as Object and cast again in each method
    * according to kind.
    */
   public final Object target;
   public final int kind;

   public ClearableMapAdapter(Object target, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.target = target;
   }

   public void d() {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).clear();
            return;
         default:
            ((ArraySet)this.target).clear();
      }
   }

   /**
    * For maps an offset of 0 returns the key at index and any other offset returns the value; for
    * sets the offset is ignored.
    */
   public Object e(int index, int offset) {
      switch (this.kind) {
         case 0:
            // keys and values are stored interleaved in one array
            return offset == 0 ? ((ArrayMap)this.target).keyAt(index) : ((ArrayMap)this.target).valueAt(index);
         default:
            return ((ArraySet)this.target).valueAt(index);
      }
   }

   public ArrayMap f() {
      switch (this.kind) {
         case 0:
            return (ArrayMap)this.target;
         default:
            throw new UnsupportedOperationException("not a map");
      }
   }

   public int g() {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).size();
         default:
            return ((ArraySet)this.target).size();
      }
   }

   /**
    * Finds the position by key; the ArrayMap and ArraySet lookups return a negative number when
    * the key is absent.
    */
   public int h(Object key) {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).indexOfKey(key);
         default:
            return ((ArraySet)this.target).indexOf(key);
      }
   }

   /**
    * For maps this searches the values, not the keys, by copying them into a new list on every
    * call, so it returns -1 when absent; sets use the same lookup as h.
    */
   public int i(Object key) {
      switch (this.kind) {
         case 0:
            return new java.util.ArrayList(((ArrayMap)this.target).values()).indexOf(key);
         default:
            return ((ArraySet)this.target).indexOf(key);
      }
   }

   /**
    * For sets the value argument is ignored and only the key is added.
    */
   public void j(Object key, Object value) {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).put(key, value);
            return;
         default:
            ((ArraySet)this.target).add(key);
      }
   }

   public void k(int index) {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).removeAt(index);
            return;
         default:
            ((ArraySet)this.target).removeAt(index);
      }
   }

   /**
    * Replaces the value at index and returns the value it held before.
    */
   public Object l(int index, Object value) {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).setValueAt(index, value);
         default:
            throw new UnsupportedOperationException("not a map");
      }
   }

   @Override
   public String createQuery() {
      // Neither query has a parameter, so nothing is bound before it runs, and each deletes every
      // row of its table.
      switch (this.kind) {
         case 0:
            return "DELETE FROM whack_a_mole_histories";
         default:
            return "DELETE FROM touch_block_histories";
      }
   }
}
