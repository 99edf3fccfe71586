/*
 * Draws a 3D grid of coloured cubes as an isometric stack. Each colour gets a hexagon bitmap,
 * built lazily, filled with that colour's top colour and outlined in black. One taller white
 * hexagon is drawn under each cell of the first plane as the base. onDraw centres a five-by-five
 * cube area, draws the base, then draws the planes from last to first, each higher by half a cube
 * height. map has no custom setter, so a change shows only on the next draw, and a null map draws
 * nothing.
 */
package info.velreto.braintraining.ui.games.zaldelor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import app.zaldelor.ZaldeLorColor as CubeType

import info.velreto.braintraining.R

import app.matrix.Grid3D as CubeGrid

class ZaldeLorView(context: Context?, attributeSet: AttributeSet?) :
        View(context, attributeSet) {
    private val paint: Paint = Paint()

    private val cubeWidth: Float by lazy { resources.getDimension(R.dimen.count_cube_width) }
    private val cubeHeight: Float by lazy { resources.getDimension(R.dimen.count_cube_height) }
    /**
     * Each hexagon is as tall as it is wide. Its side edges run from a quarter to three quarters
     * of the width, and its points sit at the top and bottom centre. The shared paint is left set
     * to black stroke after building.
     */
    private val cubeBitmaps: Map<CubeType, Bitmap> by lazy {
        CubeType.values().map { type ->
            val bitmap = Bitmap.createBitmap(cubeWidth.toInt(), cubeHeight.toInt(), Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)

            // Keeping the path one pixel inside the bitmap size places the right edge inside the
            // bitmap. For example, a cubeWidth of 40 gives x at 0, 19.5 and 39, and y at 0, 9.75,
            // 29.25 and 39.
            val width = cubeWidth - 1

            Path().apply {
                moveTo(width / 2, 0f)
                lineTo(0f, width / 4)
                lineTo(0f, 3 * width / 4)
                lineTo(width / 2, width)
                lineTo(width, 3 * width / 4)
                lineTo(width, width / 4)
                close()

                paint.color = type.topColor
                paint.style = Paint.Style.FILL
                canvas.drawPath(this, paint)
                paint.color = Color.BLACK
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = resources.getDimension(R.dimen.count_cube_stroke_width)
                canvas.drawPath(this, paint)
            }

            type to bitmap
        }.toMap()
    }
    /**
     * The same hexagon with sides stretched down to the full width, so the bottom point lands at
     * 1.5 times the width, inside a bitmap 1.5 times cubeWidth tall.
     */
    private val bottomSideBitmap: Bitmap by lazy {
        val bitmap = Bitmap.createBitmap(cubeWidth.toInt(), (3 * cubeWidth / 2).toInt(), Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        val width = cubeWidth - 1

        Path().apply {
            moveTo(width / 2, 0f)
            lineTo(0f, width / 4)
            lineTo(0f, width)
            lineTo(width / 2, 3 * width / 2)
            lineTo(width, width)
            lineTo(width, width / 4)
            close()

            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawPath(this, paint)
            paint.color = Color.BLACK
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = resources.getDimension(R.dimen.count_cube_stroke_width)
            canvas.drawPath(this, paint)
        }

        bitmap
    }

    var map: CubeGrid? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val map = map ?: return

        // Moves the origin to the third column and row of a five-cube area centred in the view.
        // For example, a width of 500 and a cubeWidth of 40 give x = (500 - 200) / 2 + 80 = 230.
        canvas.translate(
                (width - cubeWidth * 5) / 2 + cubeWidth * 2,
                (height - cubeHeight * 5) / 2 + cubeHeight * 2)

        // The steps are 4.5 px smaller than a bitmap, so neighbouring cubes overlap.
        val topWidth = cubeWidth - 4.5f
        val topHeight = cubeHeight - 4.5f

        // Only the shape of the first plane is used. Cell (i, j) goes to x = (j - i) * topWidth /
        // 2 and y = (i + j) * topHeight / 4 + topHeight / 2, which puts it half a cube below the
        // lowest cube level.
        map.data[0].forEachIndexed { i, line ->
            line.forEachIndexed { j, _ ->
                canvas.drawBitmap(
                        bottomSideBitmap,
                        topWidth / 2 * j - i * topWidth / 2,
                        i * topHeight / 4 + (topHeight / 4 * j + topHeight / 2), paint)
            }
        }
        // After reversing, i = 0 is the last plane, drawn lowest, and each later i rises by half a
        // cube height. For example, with three planes data[2] is at offset 0, data[1] rises
        // topHeight / 2 and data[0] rises topHeight. Drawing from the bottom up lets higher cubes
        // cover lower ones.
        map.data.reversed().forEachIndexed { i, planeIndex ->
            planeIndex.forEachIndexed { j, line ->
                line.forEachIndexed { k, cubeId ->
                    val bitmap = cubeBitmaps[cubeId]
                    // Empty cells and colours with no bitmap are skipped.
                    if (cubeId != null && bitmap != null) {
                        canvas.drawBitmap(
                                bitmap,
                                topWidth / 2 * k - j * topWidth / 2,
                                j * topHeight / 4 + topHeight / 4 * k - i * topHeight / 2, paint)
                    }
                }
            }
        }
    }

    /**
     * Each accessor reads a lazy dimension, so the first call loads it from the view's resources.
     */
    companion object {
        /** The width of one cube (CubeBitmapProvider reads it). */
        @JvmStatic
        fun cubeWidthOf(view: ZaldeLorView): Float = view.cubeWidth

        /** The height of one cube (CubeBitmapProvider reads it). */
        @JvmStatic
        fun cubeHeightOf(view: ZaldeLorView): Float = view.cubeHeight
    }
}
