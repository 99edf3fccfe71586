/*
 * Backs several unrelated roles with one set of untyped fields, and the constructor records which
 * role in a. In one role, a() and b() register and unregister a default network callback. Other
 * roles provide a recursion-guarded registry supplier (get), a disk-cache edit handle (c and d),
 * and a locked snapshot of a keyed map (e). The largest role belongs to the AvoidanceActivity
 * constructor: it parses an asset file into object sets keyed by id and stores them in d. f then
 * draws sets per level, may mirror or swap lanes, turns rates into absolute frames and appends
 * them to the deque in c, keeping the drawn type in e for the next draw. Methods cast the shared
 * fields to what their own role's constructor stored and never check a, so each method belongs
 * with the constructor that filled the fields it reads.
 */
package com.bumptech.glide;

import android.net.ConnectivityManager;
import android.os.Trace;
import android.util.Log;

import androidx.fragment.app.z_2;
import androidx.lifecycle.r0_2;

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.steer.AvoidanceObjectWithFrame;
import app.steer.AvoidanceObjectWithRate;
import app.steer.AvoidanceObjects;
import app.steer.AvoidanceRows;
import app.steer.AvoidanceRowsWithFlag;
import app.steer.AvoidanceVehicleInLane;
import app.steer.AvoidanceVehiclePair;
import app.steer.AvoidanceVehicleWithFlag;
import app.steer.AvoidanceVehicles;
import app.steer.AvoidanceVehiclesWithFlag;
import app.steer.Behavior;
import app.steer.ObjectReplacement;
import app.steer.ObjectsType;
import app.steer.VehicleType;

import vehicle.VehicleTypeFactory;

public final class k_2 implements n3.f_2, com.bumptech.glide.manager.p_2 {
  /**
   * Role tag: the constructors shown set 0, 1, 2, 3, 5 or 6, and the general constructor stores
   * any value passed; toString treats 4 specially.
   */
  public int a;
  /**
   * Role-dependent: the registry context, the cache entry, a factory, an AtomicMarkableReference
   * over a key store, or the deque that f appends scheduled objects to.
   */
  public final Object c;
  /**
   * Role-dependent: the module list for get, the per-value written flags of an edit, the
   * ConnectivityManager supplier read by a(), an AtomicReference, or the map from set id to
   * AvoidanceObjects.
   */
  public Object d;
  /**
   * Role-dependent: the work manager, the owning cache, the network callback, a source, or the
   * ObjectsType of the last set f queued, which is null until f first succeeds.
   */
  public Object e;
  /**
   * get uses this as a re-entry flag and a() overwrites it with the current network reading; the
   * other roles store a constructor argument here.
   */
  public boolean b;

  /**
   * Stores every argument as given, with no checks; the caller's kind decides which methods make
   * sense.
   */
  public k_2(
      Object owner, Object state, Object target, boolean flag, int kind) {
    this.a = kind;
    this.c = owner;
    this.d = state;
    this.e = target;
    this.b = flag;
  }

  /**
   * Takes a fresh reading of whether a network is active into b, then registers the callback held
   * in e; returns true on success and false if registration throws.
   */
  @Override
  public final boolean a() {
    final Object object = this.d;
    // The supplier in d is asked for the ConnectivityManager here and again below, and b is
    // overwritten on every call, whatever the registration result.
    b = ((ConnectivityManager) ((n3.f_2) object).get()).getActiveNetwork() != null;
    try {
      ((ConnectivityManager) ((n3.f_2) object).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.e);
      return true;
    } catch (RuntimeException e) {
      if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
        Log.w("ConnectivityMonitor", "Failed to register callback", e);
      }
      return false;
    }
  }

  /**
   * Unregisters the same callback instance from e that a() registered, so e must not be replaced
   * between the two calls.
   */
  @Override
  public final void b() {
    ((ConnectivityManager) ((n3.f_2) this.d).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.e);
  }

  /**
   * Passes this edit to the cache's t2.e_2.a with false; only meaningful for the cache-edit role,
   * where e is the t2.e_2 and c the t2.c_2 entry.
   */
  public final void c() throws IOException {
    t2.e_2.a((t2.e_2) e, this, false);
  }

  /**
   * Returns the file for value 0 of this edit, creating the cache directory if needed.
   */
  public final File d() {
    // Holds the cache's monitor while checking ownership and setting the flag, so the check and
    // the write happen together.
    synchronized (((t2.e_2) e)) {
      t2.c_2 entry = (t2.c_2) c;
      // Only the edit currently recorded in entry.f may obtain the file; any other edit of the
      // same entry gets IllegalStateException.
      if (entry.f != this) {
        throw new IllegalStateException();
      }
      // The constructor allocates d only when entry.e is false, so this guard matches that and
      // marks value 0 as written only for such entries.
      if (!entry.e) {
        ((boolean[]) this.d)[0] = true;
      }
      File dirtyFile = entry.d[0];
      ((t2.e_2) e).a.mkdirs();
      return dirtyFile;
    }
  }

  /**
   * Returns a read-only copy of the map inside the key store held by the markable reference in c.
   */
  public final Map e() {
    c6.b_2 reference = (c6.b_2) ((AtomicMarkableReference) this.c).getReference();
    Map map;
    // Copies under the store's own lock, so writers that synchronize on the same object cannot
    // change the map during the copy.
    synchronized (reference) {
      // Later changes to reference.a do not show in the returned map, because it wraps a new
      // HashMap.
      map = Collections.unmodifiableMap(new HashMap<>(reference.a));
    }
    return map;
  }

  /**
   * Queues the next avoidance objects for the level. A draw that yields no set, such as one of
   * the same type as the previous set, is repeated.
   * @param startFrame start frame
   * @param lastFrame number of frames the objects are spread over
   * @param level level
   */
  @SuppressWarnings("unchecked")
  public final void f(long startFrame, long lastFrame, int level) {
    // Level 0 fails with NullPointerException; levels other than 1 to 5 reach the default branch
    // and throw z_2.
    if (level == 0) {
      throw new NullPointerException();
    }
    // Loops until a set is queued; each pass that ends with objects null draws again, so the
    // method returns only after appending something.
    while (true) {
      AvoidanceObjects objects;
      ObjectsType objectsType;
      switch (level) {
        case 1:
          new SecureRandom();
          // Level 1 chooses rocks or vertical vehicles with a SecureRandom coin flip.
          objectsType =
              new SecureRandom().nextBoolean() ? ObjectsType.ROCKS : ObjectsType.VERTICAL_VEHICLES;
          // A draw of the same type as the last queued set (e) is dropped, so level 1 never queues
          // two sets of one type in a row.
          if (((ObjectsType) e) != objectsType) {
            String id;
            if (objectsType == ObjectsType.ROCKS) {
              id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level1Rocks1",
                  "level1Rocks2",
                  "level1Rocks3",
                  "level1Rocks4",
                  "level1Rocks5",
                  "level1Rocks6",
                  "level1Rocks7",
                  "level1Rocks8",
                  "level1Rocks9",
                  "level1Rocks10"}), wd.e_2.a);
            } else {
              id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level1VerticalVehicles1",
                  "level1VerticalVehicles2",
                  "level1VerticalVehicles3",
                  "level1VerticalVehicles4",
                  "level1VerticalVehicles5",
                  "level1VerticalVehicles6",
                  "level1VerticalVehicles7",
                  "level1VerticalVehicles8",
                  "level1VerticalVehicles9",
                  "level1VerticalVehicles10"}), wd.e_2.a);
            }
            // An id missing from the map also gives null and another draw.
            objects = ((Map<String, AvoidanceObjects>) this.d).get(id);
          } else {
            objects = null;
          }
          break;
        case 2:
          // Level 2 draws only horizontal one-lane sets and skips the comparison with e.
          String horizontalId = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level2Horizontal1LaneVehicles1",
              "level2Horizontal1LaneVehicles2",
              "level2Horizontal1LaneVehicles3",
              "level2Horizontal1LaneVehicles4",
              "level2Horizontal1LaneVehicles5",
              "level2Horizontal1LaneVehicles6",
              "level2Horizontal1LaneVehicles7",
              "level2Horizontal1LaneVehicles8",
              "level2Horizontal1LaneVehicles9",
              "level2Horizontal1LaneVehicles10"}), wd.e_2.a);
          objects = ((Map<String, AvoidanceObjects>) this.d).get(horizontalId);
          break;
        case 3:
          new SecureRandom();
          objectsType =
              new SecureRandom().nextBoolean() ? ObjectsType.CROSS_CARS : ObjectsType.PARKED_VEHICLES;
          if (((ObjectsType) e) != objectsType) {
            String id;
            if (objectsType == ObjectsType.CROSS_CARS) {
              id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level3CrossCars1",
                  "level3CrossCars2",
                  "level3CrossCars3",
                  "level3CrossCars4",
                  "level3CrossCars5",
                  "level3CrossCars6",
                  "level3CrossCars7",
                  "level3CrossCars8",
                  "level3CrossCars9",
                  "level3CrossCars10"}), wd.e_2.a);
            } else {
              id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level3ParkedVehicles1",
                  "level3ParkedVehicles2",
                  "level3ParkedVehicles3",
                  "level3ParkedVehicles4",
                  "level3ParkedVehicles5",
                  "level3ParkedVehicles6",
                  "level3ParkedVehicles7",
                  "level3ParkedVehicles8",
                  "level3ParkedVehicles9",
                  "level3ParkedVehicles10"}), wd.e_2.a);
            }
            objects = ((Map<String, AvoidanceObjects>) this.d).get(id);
          } else {
            objects = null;
          }
          break;
        case 4:
          // Buckets the draw by weight: below 15 rocks, 15 to 49 vertical, 50 to 79 horizontal, 80
          // to 89 cross cars, else parked; for example rd 42 gives VERTICAL_VEHICLES and rd 95
          // gives PARKED_VEHICLES.
          int rd = ad.n1_2.f(100);
          if (rd >= 0 && rd < 15) {
            objectsType = ObjectsType.ROCKS;
          } else if (rd >= 0 && rd < 50) {
            objectsType = ObjectsType.VERTICAL_VEHICLES;
          } else if (rd >= 0 && rd < 80) {
            objectsType = ObjectsType.HORIZONTAL_VEHICLES;
          } else if (rd >= 0 && rd < 90) {
            objectsType = ObjectsType.CROSS_CARS;
          } else {
            objectsType = ObjectsType.PARKED_VEHICLES;
          }
          // As in level 1, a repeat of the previous type yields null and a redraw.
          if (((ObjectsType) e) != objectsType) {
            String id;
            switch (objectsType) {
              case ROCKS:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4Rocks1",
                    "level4Rocks2",
                    "level4Rocks3",
                    "level4Rocks4",
                    "level4Rocks5",
                    "level4Rocks6",
                    "level4Rocks7"}), wd.e_2.a);
                break;
              case VERTICAL_VEHICLES:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4VerticalVehicles1",
                    "level4VerticalVehicles2",
                    "level4VerticalVehicles3",
                    "level4VerticalVehicles4",
                    "level4VerticalVehicles5",
                    "level4VerticalVehicles6",
                    "level4VerticalVehicles7",
                    "level4VerticalVehicles8",
                    "level4VerticalVehicles9",
                    "level4VerticalVehicles10",
                    "level4VerticalVehicles11",
                    "level4VerticalVehicles12"}), wd.e_2.a);
                break;
              case HORIZONTAL_VEHICLES:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{
                    "level4Horizontal1LaneVehicles1",
                    "level4Horizontal1LaneVehicles2",
                    "level4Horizontal1LaneVehicles3",
                    "level4Horizontal1LaneVehicles4",
                    "level4Horizontal1LaneVehicles5",
                    "level4Horizontal1LaneVehicles6",
                    "level4Horizontal1LaneVehicles7",
                    "level4Horizontal2LaneVehicles1",
                    "level4Horizontal2LaneVehicles2",
                    "level4Horizontal2LaneVehicles3",
                    "level4Horizontal2LaneVehicles4",
                    "level4Horizontal2LaneVehicles5"}), wd.e_2.a);
                break;
              case CROSS_CARS:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4CrossCars1",
                    "level4CrossCars2",
                    "level4CrossCars3",
                    "level4CrossCars4",
                    "level4CrossCars5",
                    "level4CrossCars6",
                    "level4CrossCars7"}), wd.e_2.a);
                break;
              case PARKED_VEHICLES:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4ParkedVehicles1",
                    "level4ParkedVehicles2",
                    "level4ParkedVehicles3",
                    "level4ParkedVehicles4",
                    "level4ParkedVehicles5",
                    "level4ParkedVehicles6",
                    "level4ParkedVehicles7"}), wd.e_2.a);
                break;
              default:
                throw new z_2(0);
            }
            objects = ((Map<String, AvoidanceObjects>) this.d).get(id);
          } else {
            objects = null;
          }
          break;
        case 5:
          // Level 5 uses the same weights as level 4; it has its own rock and vertical ids but
          // shares the level 4 ids for the other three types.
          rd = ad.n1_2.f(100);
          if (rd >= 0 && rd < 15) {
            objectsType = ObjectsType.ROCKS;
          } else if (rd >= 0 && rd < 50) {
            objectsType = ObjectsType.VERTICAL_VEHICLES;
          } else if (rd >= 0 && rd < 80) {
            objectsType = ObjectsType.HORIZONTAL_VEHICLES;
          } else if (rd >= 0 && rd < 90) {
            objectsType = ObjectsType.CROSS_CARS;
          } else {
            objectsType = ObjectsType.PARKED_VEHICLES;
          }
          if (((ObjectsType) e) != objectsType) {
            String id;
            switch (objectsType) {
              case ROCKS:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level5Rocks1",
                    "level5Rocks2",
                    "level5Rocks3",
                    "level5Rocks4",
                    "level5Rocks5"}), wd.e_2.a);
                break;
              case VERTICAL_VEHICLES:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level5VerticalVehicles1",
                    "level5VerticalVehicles2",
                    "level5VerticalVehicles3",
                    "level5VerticalVehicles4",
                    "level5VerticalVehicles5",
                    "level5VerticalVehicles6"}), wd.e_2.a);
                break;
              case HORIZONTAL_VEHICLES:
                // These are the level 4 horizontal ids, so levels 4 and 5 can queue the same
                // horizontal sets.
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{
                    "level4Horizontal1LaneVehicles1",
                    "level4Horizontal1LaneVehicles2",
                    "level4Horizontal1LaneVehicles3",
                    "level4Horizontal1LaneVehicles4",
                    "level4Horizontal1LaneVehicles5",
                    "level4Horizontal1LaneVehicles6",
                    "level4Horizontal1LaneVehicles7",
                    "level4Horizontal2LaneVehicles1",
                    "level4Horizontal2LaneVehicles2",
                    "level4Horizontal2LaneVehicles3",
                    "level4Horizontal2LaneVehicles4",
                    "level4Horizontal2LaneVehicles5"}), wd.e_2.a);
                break;
              case CROSS_CARS:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4CrossCars1",
                    "level4CrossCars2",
                    "level4CrossCars3",
                    "level4CrossCars4",
                    "level4CrossCars5",
                    "level4CrossCars6",
                    "level4CrossCars7"}), wd.e_2.a);
                break;
              case PARKED_VEHICLES:
                id = (String) kd.n_2.D1(cd.b_2.u0(new String[]{"level4ParkedVehicles1",
                    "level4ParkedVehicles2",
                    "level4ParkedVehicles3",
                    "level4ParkedVehicles4",
                    "level4ParkedVehicles5",
                    "level4ParkedVehicles6",
                    "level4ParkedVehicles7"}), wd.e_2.a);
                break;
              default:
                throw new z_2(0);
            }
            objects = ((Map<String, AvoidanceObjects>) this.d).get(id);
          } else {
            objects = null;
          }
          break;
        default:
          throw new z_2(0);
      }
      // No usable set this pass, so the loop draws again.
      if (objects == null) {
        continue;
      }
      AvoidanceObjects transformed;
      // Mirrors every object across the four lanes.
      if (objects.methods.contains(ObjectReplacement.REVERSED) && !ad.n1_2.v()) {
        ArrayList<AvoidanceObjectWithRate> reversed =
            new ArrayList<>(kd.k_2.d1(objects.objects, 10));
        for (AvoidanceObjectWithRate influence : (Iterable<AvoidanceObjectWithRate>) objects.objects) {
          Behavior behavior = influence.behavior;
          Behavior mirrored;
          if (behavior instanceof AvoidanceRows) {
            // Maps lane r to 3 - r: lane 0 becomes 3 and lane 1 becomes 2.
            mirrored = new AvoidanceRows(4 - ((AvoidanceRows) behavior).rows - 1);
          } else if (behavior instanceof AvoidanceVehicles) {
            // Per-lane lists are rebuilt through kd.n_2.F1 from the original vehicleTypes.
            mirrored = new AvoidanceVehicles(kd.n_2.F1(((AvoidanceVehicles) behavior).vehicleTypes));
          } else if (behavior instanceof AvoidanceVehicleWithFlag) {
            AvoidanceVehicleWithFlag vehicle = (AvoidanceVehicleWithFlag) behavior;
            // Horizontal single vehicles keep their type and flip their flag.
            mirrored = new AvoidanceVehicleWithFlag(vehicle.vehicleType, !vehicle.flag);
          } else if (behavior instanceof AvoidanceVehiclePair) {
            AvoidanceVehiclePair pair = (AvoidanceVehiclePair) behavior;
            // Pairs swap their two vehicle types and flip the flag.
            mirrored = new AvoidanceVehiclePair(pair.second, pair.first, !pair.flag);
          } else if (behavior instanceof AvoidanceVehicleInLane) {
            AvoidanceVehicleInLane vehicle = (AvoidanceVehicleInLane) behavior;
            mirrored = new AvoidanceVehicleInLane(4 - vehicle.lane - 1, vehicle.vehicleType);
          } else if (behavior instanceof AvoidanceRowsWithFlag) {
            AvoidanceRowsWithFlag row = (AvoidanceRowsWithFlag) behavior;
            mirrored = new AvoidanceRowsWithFlag(4 - row.rows - 1, !row.flag);
          } else {
            // Any behaviour type not handled above throws z_2, so a new Behavior subclass needs a
            // branch here and in the swap step below.
            if (!(behavior instanceof AvoidanceVehiclesWithFlag)) {
              throw new z_2(0);
            }
            AvoidanceVehiclesWithFlag vehicles = (AvoidanceVehiclesWithFlag) behavior;
            mirrored = new AvoidanceVehiclesWithFlag(vehicles.vehicles, !vehicles.flag);
          }
          reversed.add(new AvoidanceObjectWithRate(influence.rate, mirrored));
        }
        transformed = AvoidanceObjects.copyWithObjects(objects, reversed);
      } else {
        transformed = objects;
      }
      // Swaps lanes 0 and 1 as well as lanes 2 and 3.
      if (objects.methods.contains(ObjectReplacement.REPLACED) && !ad.n1_2.v()) {
        ArrayList<AvoidanceObjectWithRate> replaced =
            new ArrayList<>(kd.k_2.d1(transformed.objects, 10));
        for (AvoidanceObjectWithRate influence : (Iterable<AvoidanceObjectWithRate>) transformed.objects) {
          Behavior behavior = influence.behavior;
          if (behavior instanceof AvoidanceRows) {
            int rows = ((AvoidanceRows) behavior).rows;
            // Maps 0 to 1, 1 to 0, 2 to 3, and every other value, including 3, to 2.
            behavior = new AvoidanceRows(rows == 0 ? 1 : rows == 1 ? 0 : rows == 2 ? 3 : 2);
          } else if (behavior instanceof AvoidanceVehicleWithFlag
              || behavior instanceof AvoidanceVehiclePair) {
            // no rectification
          } else if (behavior instanceof AvoidanceVehicles) {
            List vehicleTypes = ((AvoidanceVehicles) behavior).vehicleTypes;
            // Expects vehicleTypes to hold Booleans at indexes 0 to 3, as the constructor builds
            // from RO codes; a shorter list throws IndexOutOfBoundsException.
            Object[] swapped = new Boolean[4];
            swapped[0] = vehicleTypes.get(1);
            swapped[1] = vehicleTypes.get(0);
            swapped[2] = vehicleTypes.get(3);
            swapped[3] = vehicleTypes.get(2);
            behavior = new AvoidanceVehicles(cd.b_2.u0(swapped));
          } else if (behavior instanceof AvoidanceVehicleInLane) {
            int lane = ((AvoidanceVehicleInLane) behavior).lane;
            behavior =
                new AvoidanceVehicleInLane(
                    lane == 0 ? 1 : lane == 1 ? 0 : lane == 2 ? 3 : 2,
                    ((AvoidanceVehicleInLane) behavior).vehicleType);
          } else if (behavior instanceof AvoidanceRowsWithFlag
              || behavior instanceof AvoidanceVehiclesWithFlag) {
            // no rectification
          } else {
            throw new z_2(0);
          }
          replaced.add(new AvoidanceObjectWithRate(influence.rate, behavior));
        }
        transformed = AvoidanceObjects.copyWithObjects(transformed, replaced);
      }
      // Converts each rate to an absolute frame: startFrame 100, lastFrame 600 and rate 0.5 give
      // 100 + 300 = 400.
      ArrayList<AvoidanceObjectWithFrame> objectWithFrames =
          new ArrayList<>(kd.k_2.d1(transformed.objects, 10));
      for (AvoidanceObjectWithRate influence : (Iterable<AvoidanceObjectWithRate>) transformed.objects) {
        objectWithFrames.add(
            new AvoidanceObjectWithFrame(startFrame + (long) (lastFrame * influence.rate),
                influence.behavior));
      }
      kd.n_2.w1(objectWithFrames, ", ", null, null, r0_2.u, 30);
      a8.a_2.e(new Object[0]);
      // Objects are appended in list order to the end of the deque in c.
      for (AvoidanceObjectWithFrame avoidanceObjectWithFrame : objectWithFrames) {
        ((kd.h_2) c).addLast(avoidanceObjectWithFrame);
      }
      // Stores the type of the drawn set, not of its transformed copy, for the next call's repeat
      // check.
      e = objects.objectsType;
      return;
    }
  }

  @Override
  public final Object get() {
    // A nested call from inside n5.a_2.x would find the flag set and fail here instead of
    // recursing.
    if (this.b) {
      throw new IllegalStateException(
          "Recursive Registry initialization! "
              + "In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided "
              + "Registry rather calling glide.getRegistry()!");
    }
    // The trace section opens before the try, so the finally block closes it in every case.
    Trace.beginSection("Glide registry");
    this.b = true;
    try {
      return n5.a_2.x((b_2) this.c, (List) this.d);
    } finally {
      // Clears the flag even when building throws, so a later call can try again.
      b = false;
      Trace.endSection();
    }
  }

  @Override
  public final String toString() {
    // Only kind 4 has its own text, reading c as the database id and e as the host; every other
    // kind uses Object.toString.
    switch (a) {
      case 4:
        return "DatabaseInfo(databaseId:" + ((v6.f_2) c) + " host:" + ((String) e) + ")";
      default:
        return super.toString();
    }
  }

  /**
   * Loads the avoidance object sets from the bundled asset, keyed by their id.
   */
  @SuppressWarnings("unchecked")
  public k_2(final AvoidanceActivity context) {
    // Game role: c is a new deque for f, and d holds kd.q_2.a until the parsed map replaces it at
    // the end.
    super();
    this.a = 6;
    this.c = new kd.h_2();
    this.b = true;
    this.d = kd.q_2.a;
    InputStream inputStream;
    try {
      // An IOException from opening the asset is rethrown unchecked through sneakyThrow.
      inputStream = context.getResources()
          .getAssets()
          .open("data/avoidance_objects.txt");
    } catch (IOException ex) {
      throw sneakyThrow(ex);
    }
    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, be.a_2.a);
    ArrayList<String> items;
    try {
      // Reads all lines at once; if reading fails, the reader is closed with the throwable
      // attached and the throwable is rethrown.
      items = nd.e_2.Q(inputStreamReader);
    } catch (Throwable th) {
      try {
        throw th;
      } finally {
        cd.b_2.G(inputStreamReader, th);
      }
    }
    // Closes the reader on the success path.
    cd.b_2.G(inputStreamReader, null);
    List<AvoidanceObjects> rows = new ArrayList<>();
    // Defaults used by any set closed before the first header: ROCKS, id "", level 1 and the
    // methods in kd.p_2.a.
    ObjectsType objectsType = ObjectsType.ROCKS;
    List methods = kd.p_2.a;
    String id = "";
    int lv = 1;
    List<AvoidanceObjectWithRate> objects = new ArrayList<>();
    for (String line : items) {
      // Non-blank lines are either a header or an object line; a blank line closes the current
      // set.
      if (!be.l_2.q0(line)) {
        List<String> rawObjects = be.l_2.E0(line,
            new String[]{
                " "
            });
        // A header has four space-separated tokens: level token, ObjectsType name, id and a comma
        // list of ObjectReplacement names, for example "LEVEL4 ROCKS level4Rocks1
        // REVERSED,REPLACED"; fewer tokens throw.
        if (be.l_2.G0(rawObjects.get(0), "LEVEL", false)) {
          lv = m1.d_2.D(rawObjects.get(0));
          objectsType = ObjectsType.valueOf(rawObjects.get(1));
          id = rawObjects.get(2);
          List<String> methodNames = be.l_2.E0(rawObjects.get(3),
              new String[]{
                  ","
              });
          ArrayList<ObjectReplacement> parsedMethods =
              new ArrayList<>(kd.k_2.d1(methodNames, 10));
          for (String methodName : methodNames) {
            parsedMethods.add(ObjectReplacement.valueOf(methodName));
          }
          // Each header starts a fresh object list and replaces the method list.
          objects = new ArrayList<>();
          methods = parsedMethods;
        } else {
          // An object line is a float rate followed by one code per position.
          float rate = Float.parseFloat(rawObjects.get(0));
          List<Integer> reversedObjects = new ArrayList<>();
          int step = 0;
          for (String raw : rawObjects.subList(1, rawObjects.size())) {
            // The index counts every token after the rate, unknown ones included, so a filler code
            // shifts later codes to the next lane.
            int index = step++;
            switch (raw) {
              case "VT":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleInLane(index, VehicleTypeFactory.truckType())));
                break;
              case "VV":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleInLane(index, VehicleTypeFactory.vanType())));
                break;
              case "VC":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleInLane(index, VehicleTypeFactory.carType())));
                break;
              case "HE":
                objects.add(new AvoidanceObjectWithRate(rate, new AvoidanceRows(index)));
                break;
              // RO positions are collected and become one AvoidanceVehicles entry after the line
              // is read.
              case "RO":
                reversedObjects.add(index);
                break;
              case "H1T":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleWithFlag(VehicleTypeFactory.truckType(),
                            0 != index)));
                break;
              case "H1V":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleWithFlag(VehicleTypeFactory.vanType(),
                            0 != index)));
                break;
              case "H1C":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehicleWithFlag(VehicleTypeFactory.carType(),
                            0 != index)));
                break;
              case "H2TC":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclePair(VehicleTypeFactory.truckType(),
                            VehicleTypeFactory.carType(),
                            0 != index)));
                break;
              case "H2TT":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclePair(VehicleTypeFactory.truckType(),
                            VehicleTypeFactory.truckType(),
                            0 != index)));
                break;
              case "H2CC":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclePair(VehicleTypeFactory.carType(),
                            VehicleTypeFactory.carType(),
                            0 != index)));
                break;
              case "H2CT":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclePair(VehicleTypeFactory.carType(),
                            VehicleTypeFactory.truckType(),
                            0 != index)));
                break;
              case "CR":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceRowsWithFlag(index, false)));
                break;
              case "CL":
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceRowsWithFlag(index, true)));
                break;
              case "P5C":
                // Parked codes create one vehicle per element of nd.e_2.a0(0, 5); for parked codes
                // the flag is true only at position 0.
                yd.d_2 cars = nd.e_2.a0(0, 5);
                ArrayList<VehicleType> vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                yd.e_2 carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.carType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              case "P5T":
                cars = nd.e_2.a0(0, 5);
                vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.truckType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              case "P5V":
                cars = nd.e_2.a0(0, 5);
                vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.vanType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              case "P10C":
                cars = nd.e_2.a0(0, 10);
                vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.carType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              case "P10T":
                cars = nd.e_2.a0(0, 10);
                vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.truckType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              case "P10V":
                cars = nd.e_2.a0(0, 10);
                vehicles = new ArrayList<>(kd.k_2.d1(cars, 10));
                carIterator = cars.iterator();
                while (carIterator.c) {
                  carIterator.b();
                  vehicles.add(VehicleTypeFactory.vanType());
                }
                objects.add(
                    new AvoidanceObjectWithRate(rate,
                        new AvoidanceVehiclesWithFlag(vehicles,
                            0 == index)));
                break;
              default:
            }
          }
          // Example: "0.5 RO X RO VT" marks positions 0 and 2, giving flags [true, false, true,
          // false] at rate 0.5 beside a truck in lane 3.
          if (!reversedObjects.isEmpty()) {
            yd.d_2 lanes = nd.e_2.a0(0, 4);
            ArrayList<Boolean> array = new ArrayList<>(kd.k_2.d1(lanes, 10));
            yd.e_2 laneIterator = lanes.iterator();
            while (laneIterator.c) {
              array.add(reversedObjects.contains(laneIterator.b()));
            }
            objects.add(new AvoidanceObjectWithRate(rate, new AvoidanceVehicles(array)));
          }
        }
      } else {
        // A blank line adds the current set without clearing its list, so two blanks in a row add
        // the same id twice, and a blank before any header adds a set with id "".
        rows.add(new AvoidanceObjects(id, lv, objectsType, kd.n_2.F1(objects), methods));
      }
    }
    // Adds the last set after the loop, so the file need not end with a blank line.
    rows.add(new AvoidanceObjects(id, lv, objectsType, kd.n_2.F1(objects), methods));
    // Groups the sets by id, keeping first-seen order, so that duplicate ids collapse to one
    // entry.
    Map<String, List<AvoidanceObjects>> rowsById = new LinkedHashMap<>();
    for (AvoidanceObjects element : rows) {
      List<AvoidanceObjects> group = rowsById.get(element.id);
      if (group == null) {
        group = new ArrayList<>();
        rowsById.put(element.id, group);
      }
      group.add(element);
    }
    Map<String, AvoidanceObjects> objectsMap = new LinkedHashMap<>(
        d_2.K(rowsById.size()));
    for (Map.Entry<String, List<AvoidanceObjects>> entry : rowsById.entrySet()) {
      // kd.n_2.s1 reduces each id's group to the single set stored in the map.
      objectsMap.put(entry.getKey(),
          (AvoidanceObjects) kd.n_2.s1(entry.getValue()));
    }
    // Replaces the placeholder; f looks up ids only in this map.
    this.d = objectsMap;
  }

  public k_2(
      v6.k_2 first, b3.j_2 bundleProvider, j6.f_2 dispatcher, boolean isMainThread) {
    // Delegates with kind 5.
    this(first, bundleProvider, dispatcher, isMainThread, 5);
  }

  public k_2(
      b_2 context, ArrayList list, s.a_2 workManager) {
    // Registry role: get builds from the context in c and the list in d.
    this.a = 0;
    this.c = context;
    this.d = list;
    this.e = workManager;
  }

  public k_2(f6.b_2 source, boolean enabled) {
    this.a = 3;
    this.e = source;
    this.d = new AtomicReference<>(null);
    this.b = enabled;
    // Sizes the key store 8192 when enabled and 1024 otherwise, and starts the reference unmarked.
    c6.b_2 keys = new c6.b_2(enabled ? 8192 : 1024);
    this.c = new AtomicMarkableReference<>(keys, false);
  }

  public k_2(
      x2.q_2 builder, com.bumptech.glide.manager.o_2 factory) {
    this.a = 2;
    // The callback in e is built with this instance, so it exists before the builder and factory
    // are stored.
    this.e = new k2.h_2(this, 1);
    this.d = builder;
    this.c = factory;
  }

  /**
   * The kind argument is ignored, so this always builds a kind 1 edit.
   */
  public k_2(t2.e_2 cache, t2.c_2 entry, int kind) {
    this(cache, entry);
  }

  public k_2(t2.e_2 cache, t2.c_2 entry) {
    this.a = 1;
    this.e = cache;
    this.c = entry;
    // Written flags are allocated, one per cache value, only when entry.e is false; d() relies on
    // this.
    this.d = entry.e ? null : new boolean[cache.g];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so a checked exception escapes undeclared; the
    // RuntimeException return type lets callers write throw sneakyThrow(ex).
    throw (T) thrown;
  }
}
