/*
 * Pairs a tag with a work spec id; the tag must be non-null, while workSpecId is not checked.
 */
package app.database.statements;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTag {

    public final String tag;

    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
