/*
 * Computes ZaldeLorView's cube graphics and sizes on demand, with kind choosing what invoke
 * returns: a scaled bottom-side bitmap, a map from colour to bitmap, or a float size computed by
 * cubeSize. Bitmaps are decoded from resources and scaled to the view's cube width and height.
 */
package app.rendanix;

import app.zaldelor.ZaldeLorColor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.collections.MapsKt;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.zaldelor.view.ZaldeLorView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily computed values for {@link ZaldeLorView}: the bottom side bitmap (kind 0),
 * the scaled cube bitmaps per color (kind 1), the cube height (kind 2) and the cube width (other kinds).
 */
public final class CubeBitmapProvider extends Lambda implements Function0 {
    public final int kind;
    public final ZaldeLorView view;

    public CubeBitmapProvider(ZaldeLorView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ZaldeLorView zaldeLorView = this.view;
        switch (i) {
            case 0:
                // The bottom side is as wide as a cube and half as tall.
                return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(zaldeLorView.getResources(), R.drawable.cube_side_bottom), (int) ZaldeLorView.cubeWidthOf(zaldeLorView), (int) (ZaldeLorView.cubeHeightOf(zaldeLorView) / 2.0f), true);
            case 1:
                ZaldeLorColor[] values = ZaldeLorColor.values();
                // The map holds one scaled bitmap for every ZaldeLorColor constant, each at full
                // cube width and height.
                int capacity = MapsKt.mapCapacity(values.length);
                // The map keeps ZaldeLorColor's declaration order and starts with a capacity of
                // at least 16, whatever d_2.K returns.
                Map bitmaps = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (ZaldeLorColor zaldeLorColor : values) {
                    bitmaps.put(zaldeLorColor, Bitmap.createScaledBitmap(BitmapFactory.decodeResource(zaldeLorView.getResources(), zaldeLorColor.drawableRes), (int) ZaldeLorView.cubeWidthOf(zaldeLorView), (int) ZaldeLorView.cubeHeightOf(zaldeLorView), true));
                }
                return bitmaps;
            case 2:
                return cubeSize();
            default:
                return cubeSize();
        }
    }

    /**
     * Kind 2 makes the cube height 23/20 of its width. Every other kind fits five cubes across and
     * five down inside the padded view and keeps the smaller size. A 1000×1200 view with 50 px
     * paddings gives 180 across and 220 down, which is 191.3 wide after ×20/23, so 180 wins and
     * the height is 207.
     */
    public final Float cubeSize() {
        int i = this.kind;
        ZaldeLorView zaldeLorView = this.view;
        switch (i) {
            case 2:
                return ZaldeLorView.cubeWidthOf(zaldeLorView) * 23 / 20;
            default:
                float width = ((float) (zaldeLorView.getWidth() - (zaldeLorView.getResources().getDimensionPixelSize(R.dimen.count_cube_cubes_padding_horizontal) * 2))) / 5.0f;
                float height = ((float) (zaldeLorView.getHeight() - (zaldeLorView.getResources().getDimensionPixelSize(R.dimen.count_cube_cubes_padding_vertical) * 2))) / 5.0f;
                height = ((height * 20.0f) / 23.0f);
                if (width > height) {
                    width = height;
                }
                return width;
        }
    }
}
