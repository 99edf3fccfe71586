/*
 * Describes a puzzle piece by an id, a boolean shape grid, a colour and a top-left position, with
 * size counting the true cells of the shape. Equality and hashing cover all four constructor
 * values, so two pieces with the same shape and colour but different ids are not equal.
 */
package app.renlevik;

import kotlin.jvm.functions.Function1;

import app.geometry.MatrixPoint;


import app.matrix.Grid2D;
import kotlin.jvm.internal.Intrinsics;

public final class RenleVikPiece {
    public final RenleVikColor color;
    public final int id;
    public final Grid2D map;
    public final int size;
    public final MatrixPoint topLeftPoint;

    public RenleVikPiece(int i, Grid2D grid2D, RenleVikColor renleVikColor, MatrixPoint matrixPoint) {
        Intrinsics.checkNotNullParameter(renleVikColor, "color");
        this.id = i;
        this.map = grid2D;
        this.color = renleVikColor;
        this.topLeftPoint = matrixPoint;
        // Counts the filled shape cells. For example, an L made of three true cells in a 2x2 grid
        // gives size 3. The cast assumes every grid value is a Boolean.
        this.size = grid2D.count((Function1<Object, Boolean>) filled -> (Boolean) filled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenleVikPiece)) {
            return false;
        }
        RenleVikPiece renleVikPiece = (RenleVikPiece) obj;
        return this.id == renleVikPiece.id && Intrinsics.areEqual(this.map, renleVikPiece.map) && this.color == renleVikPiece.color && Intrinsics.areEqual(this.topLeftPoint, renleVikPiece.topLeftPoint);
    }

    public final int hashCode() {
        // Works out as ((id*31 + map)*31 + color)*31 + topLeftPoint, built from the same four
        // fields that equals compares.
        return this.topLeftPoint.hashCode() + ((this.color.hashCode() + ((this.map.hashCode() + (this.id * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "RenleVikPiece(id=" + this.id + ", map=" + this.map + ", color=" + this.color + ", topLeftPoint=" + this.topLeftPoint + ")";
    }
}
