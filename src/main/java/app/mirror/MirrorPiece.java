/*
 * An immutable value pairing a grid position with a mirror type. Equality needs both to match, and
 * hashCode combines the same two fields, so equal pieces hash alike.
 */
package app.mirror;

import app.board.MirrorType;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

/**
 * ミラーの種類と配置を表す。
 * @param point 配置位置
 * @param type ミラーの種類
 */
public final class MirrorPiece extends MirrorItem {

    public MirrorPiece(MatrixPoint point, MirrorType type) {
        this.point = point;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MirrorPiece)) {
            return false;
        }
        var p = (MirrorPiece) other;
        if (!Intrinsics.areEqual(point, p.point)) {
            return false;
        }
        // The types are compared by reference after the positions are compared with null-safe
        // equality.
        return type == p.type;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the two fields that equals compares.
        int result = point.hashCode();
        result = result * 31 + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Mirror(point=" + point + ", type=" + type + ")";
    }

    public final MatrixPoint point;
    public final MirrorType type;
}
