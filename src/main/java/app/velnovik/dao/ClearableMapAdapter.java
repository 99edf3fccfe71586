package app.velnovik.dao;

import k.d_2;
import androidx.room.RoomDatabase;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

// Kind 0 works on a map target and clears the whack-a-mole histories; other kinds work on a set target
// and clear the touch-block histories.
public final class ClearableMapAdapter extends d_2 {
   public final Object target;
   public final int kind;

   public ClearableMapAdapter(Object target, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.target = target;
   }

   public ClearableMapAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void d() {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).clear();
            return;
         default:
            ((ArraySet)this.target).clear();
      }
   }

   @Override
   public Object e(int index, int offset) {
      switch (this.kind) {
         case 0:
            // keys and values are stored interleaved in one array
            return ((ArrayMap)this.target).b[(index << 1) + offset];
         default:
            // The set kind keeps one element per index, so offset is ignored.
            return ((ArraySet)this.target).b[index];
      }
   }

   @Override
   public ArrayMap f() {
      switch (this.kind) {
         case 0:
            return (ArrayMap)this.target;
         default:
            // Only the map kind can be returned as a map; the set kind always throws here.
            throw new UnsupportedOperationException("not a map");
      }
   }

   @Override
   public int g() {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).c;
         default:
            return ((ArraySet)this.target).c;
      }
   }

   @Override
   public int h(Object key) {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).f(key);
         default:
            // For the set kind this lookup and the one in i both use indexOf, so they give the
            // same index.
            return ((ArraySet)this.target).indexOf(key);
      }
   }

   @Override
   public int i(Object key) {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).h(key);
         default:
            return ((ArraySet)this.target).indexOf(key);
      }
   }

   @Override
   public void j(Object key, Object value) {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).put(key, value);
            return;
         default:
            ((ArraySet)this.target).add(key);
      }
   }

   @Override
   public void k(int index) {
      switch (this.kind) {
         case 0:
            ((ArrayMap)this.target).k(index);
            return;
         default:
            ((ArraySet)this.target).e(index);
      }
   }

   @Override
   public Object l(int index, Object value) {
      switch (this.kind) {
         case 0:
            return ((ArrayMap)this.target).l(index, value);
         default:
            // Replacing a value exists only for the map kind.
            throw new UnsupportedOperationException("not a map");
      }
   }

   @Override
   public String n() {
      switch (this.kind) {
         case 0:
            // There is no WHERE clause, so every history row of that table is removed.
            return "DELETE FROM whack_a_mole_histories";
         default:
            return "DELETE FROM touch_block_histories";
      }
   }
}
