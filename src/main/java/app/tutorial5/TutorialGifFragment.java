/*
 * A single tutorial page that shows a message and an animated GIF. onCreateView inflates the page
 * layout, and onViewCreated then fills it from two resource ids held in the fragment arguments.
 */
package app.tutorial5;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import pl.droidsonroids.gif.GifImageView;

public final class TutorialGifFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View view = inflater.inflate(R.layout.fragment_tutorial_gif_image, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026_image, container, false)");
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      // When there are no arguments, the inflated layout is left unfilled.
      if (arguments == null) {
         return;
      }

      // Bundle.getInt returns 0 for a missing key, so both ids read as 0 when the argument was
      // never put.
      int messageResId = arguments.getInt("message_res_id");
      int drawableResId = arguments.getInt("drawable_res_id");
      ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(this.getString(messageResId));
      ((GifImageView) view.findViewById(R.id.gifImage)).setImageResource(drawableResId);
   }
}
