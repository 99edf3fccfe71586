/*
 * Value holder for a question, made of a 3D cube map, a cube count and the answer choices, with
 * equality and hashing over all three. The constructor casts map to Grid3D, so any other
 * Grid3DSource fails with ClassCastException.
 */
package app.velsavia;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.matrix.Grid3D;
import app.matrix.Grid3DSource;

public final class ZaldeLorQuestion {
  public final Grid3D map;

  public final int cubeCount;

  public final List choices;

  public ZaldeLorQuestion(Grid3DSource map, int cubeCount, List choices) {
    this.map = (Grid3D) map;
    this.cubeCount = cubeCount;
    this.choices = choices;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ZaldeLorQuestion)) return false;
    ZaldeLorQuestion other = (ZaldeLorQuestion) obj;
    Grid3D otherMap = other.map;
    if (!Intrinsics.areEqual(this.map, otherMap)) return false;
    if (this.cubeCount != other.cubeCount) return false;
    if (!Intrinsics.areEqual(this.choices, other.choices)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines as (map * 31 + cubeCount) * 31 + choices; null choices throw here, while equals
    // handles nulls through areEqual.
    int result = (this.map.hashCode() * 31 + this.cubeCount) * 31;
    return this.choices.hashCode() + result;
  }

  @Override
  public String toString() {
    return "ZaldeLorQuestion(map=" + this.map + ", cubeCount=" + this.cubeCount + ", choices=" + this.choices + ')';
  }
}
