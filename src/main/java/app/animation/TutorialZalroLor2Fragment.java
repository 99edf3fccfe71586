/*
 * Shows the second page of the order-memory tutorial. It follows the same inflate-then-post flow
 * as the first page but hands off to setupChoicesLayout. seats places the kakesoba customer at 0
 * and the kitsune udon customer at 1. orders offers three dishes, and each choice names the seat
 * number its dish was ordered at, or null when no seat ordered it.
 */
package app.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sydador.Choice;
import app.sydador.Customer;
import app.sydador.Order;
import app.sydador.Seat;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import java.util.List;

public final class TutorialZalroLor2Fragment extends Fragment {

    /**
     * The int given to each Seat is the same int that the matching dish's Choice in orders
     * carries, so a choice can be checked against a seat by number.
     */
    public static final List seats = CollectionsKt.listOf(new Seat[]{
        new Seat(
                0,
                new Customer(R.drawable.customer_woman3, new Order("かけそば", R.drawable.dish_kakesoba))
        ),
        new Seat(
                1,
                new Customer(R.drawable.customer_man8, new Order("きつねうどん", R.drawable.dish_kitsune_udon))
        )
    });

    /**
     * Tendon carries null because neither seat ordered it, so this choice matches no seat.
     */
    public static final List orders = CollectionsKt.listOf(new Choice[]{
        new Choice(new Order("かけそば", R.drawable.dish_kakesoba), 0),
        new Choice(new Order("きつねうどん", R.drawable.dish_kitsune_udon), 1),
        new Choice(new Order("天丼", R.drawable.dish_tendon), null)
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with the parameter name, not later inside inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_tutorial_order_memory2, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…emory2, container, false)");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_order_memory2));
        // post delays setupChoicesLayout until after this callback, when the view is attached to
        // the window.
        view.post(() -> TutorialZalroLorPagesKt.setupChoicesLayout(view, this));
    }
}
