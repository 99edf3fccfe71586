package renlevik

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** One block of a block-fit piece: the piece's colour fills it. */
class BlockView(context: Context) : AppCompatImageView(context)
