/*
 * Immutable value that bundles a mole character, its speed and an int type, with equality and
 * hashing over all three fields.
 */
package app.welravio;

import app.enums.EnumIndexHelper;
import app.helpers.ParameterChecks;
import app.welravio.model.MoleCharacter;
import app.welravio.model.MoleSpeed;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterShowing {

    public final MoleCharacter character;
    public final MoleSpeed speed;

    public final int type;

    public CharacterShowing(MoleCharacter moleCharacter, MoleSpeed moleSpeed, int type) {
        ParameterChecks.checkEnumParameter(type, "type");
        this.character = moleCharacter;
        this.speed = moleSpeed;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterShowing)) {
            return false;
        }
        CharacterShowing characterShowing = (CharacterShowing) obj;
        // character is compared through Intrinsics.areEqual, which also accepts two nulls, while
        // speed is compared by reference with !=.
        if (!Intrinsics.areEqual(this.character, characterShowing.character) || this.speed != characterShowing.speed) {
            return false;
        }
        return this.type == characterShowing.type;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((character hash * 31) + speed hash) * 31 + ordinal of type;
        // unlike equals, it dereferences character and speed, so neither may be null here.
        return EnumIndexHelper.ordinal(this.type) + ((this.speed.hashCode() + (this.character.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CharacterShowing(character=" + this.character + ", speed=" + this.speed + ", type="
                + this.type + ")";
    }
}
