/*
 * A no-argument callback whose behavior is fixed by the constructor that built it and recorded in
 * kind. Kind 0 places an anagram card at a slot through an AnagramActivity's view model. Kind 1
 * launches a RemoveViewJob for a ZalroLorActivity seat view. Kind 2 builds an array of object
 * serial descriptors. invoke dispatches on kind: it sends kinds 0 and 1 through invokeAction and
 * returns Unit, and it builds the descriptors itself for kind 2.
 */
package app.anagram;

import app.checks.Intrinsics;

import games.anagram.model.AnagramCard;

import info.velreto.braintraining.ui.games.anagram.AnagramActivity;
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;

import app.coroutine.dispatch.ResultRow;

import app.coroutine.launch.CoroutineLauncher;

import app.functions.Function0;

import app.history.enums.RemoveViewJob;

import app.lambdas.LambdaBase;

import app.zalrolor.SeatCorrectEffectView;

import app.serial.GeneratedDescriptor;

import app.serial.descriptors.SerialDescriptor;
import app.serial.descriptors.StructureKind;

import app.util.Unit;

public final class GameActionFunction extends LambdaBase implements Function0 {
    /**
     * Always 0, 1 or 2; target and argument are cast to the types that match it, so a wrong
     * pairing would throw ClassCastException.
     */
    public final int kind;
    public final int index;
    public final Object target;
    public final Object argument;

    public GameActionFunction(AnagramActivity anagramActivity, int index, AnagramCard anagramCard) {
        super(0);
        this.kind = 0;
        this.target = anagramActivity;
        this.index = index;
        this.argument = anagramCard;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            default:
                Object serialName = this.target;
                // Builds index descriptors, each named serialName + '.' + the element name at that
                // position; e.g. serial name "Mode" with element "EASY" gives "Mode.EASY". index
                // must not exceed elementNames' length or the array read throws.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[this.index];
                int position = 0;
                while (position < this.index) {
                    int nextPosition = position + 1;
                    serialDescriptorArr[position] = Intrinsics.buildSerialDescriptor(((String) serialName) + '.' + ((GeneratedDescriptor) this.argument).elementNames[position], StructureKind.OBJECT, new SerialDescriptor[0], ResultRow.INSTANCE);
                    position = nextPosition;
                }
                // Only kind 2 returns something other than Unit.
                return serialDescriptorArr;
        }
    }

    public GameActionFunction(ZalroLorActivity zalroLorActivity, SeatCorrectEffectView seatCorrectEffectView, int index) {
        super(0);
        this.kind = 1;
        this.target = zalroLorActivity;
        this.argument = seatCorrectEffectView;
        this.index = index;
    }

    public final void invokeAction() {
        int currentKind = this.kind;
        int position = this.index;
        Object arg = this.argument;
        Object owner = this.target;
        switch (currentKind) {
            // Kind 0 hands the slot index and the card to the activity's view model placeCard.
            case 0:
                ((AnagramActivity) owner).getViewModel().placeCard(position, (AnagramCard) arg);
                return;
            default:
                ZalroLorActivity zalroLorActivity = (ZalroLorActivity) owner;
                // Kind 1 launches a RemoveViewJob carrying the activity, the seat view and index.
                CoroutineLauncher.launch(com.bumptech.glide.c_2.q(zalroLorActivity), null, new RemoveViewJob(zalroLorActivity, (SeatCorrectEffectView) arg, position, null), 3);
                return;
        }
    }

    /**
     * index is the number of descriptors to build and serialName the prefix of each descriptor's
     * name.
     */
    public GameActionFunction(int index, String serialName, GeneratedDescriptor descriptor) {
        super(0);
        this.kind = 2;
        this.index = index;
        this.target = serialName;
        this.argument = descriptor;
    }
}
