/*
 * Shows five fixed playback speeds as labels one fifth of the screen wide and highlights one of
 * them. The selected index starts at 2. A tap moves it, rebinds only the old and new rows, and
 * passes the chosen speed to the listener set through setOnItemClickListener. Each bind formats
 * the label and then applies the selected or plain style, which depends on the text already being
 * set.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.AdapterVideoSpeedBinding
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.utils.ConfigValue
import io.reactivex.disposables.CompositeDisposable

class VideoSpeedAdapter(private val context: Context) :
    RecyclerView.Adapter<VideoSpeedAdapter.VideoSpeedViewHolder>() {

    private var iSpeedVideo: IVideoSpeed? = null

    /**
     * Index into listSpeedData; 2 means 2.0 is highlighted before any tap.
     */
    private var currentSelectPosition: Int = 2
    private val listSpeedData = doubleArrayOf(1.0, 1.5, 2.0, 2.5, 3.0)
    /**
     * Holds only the most recently inflated binding; setViewSize reads it right after inflation.
     */
    private lateinit var mBinding: AdapterVideoSpeedBinding
    private var disposable: CompositeDisposable = CompositeDisposable()

    inner class VideoSpeedViewHolder(val binding: AdapterVideoSpeedBinding, private val disposable: CompositeDisposable) :
        BaseViewHolderV2<AdapterVideoSpeedBinding>(binding) {
        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is Double) {
                // Whole speeds are shown without the ".0" suffix
                val itemSpeed =
                    if (item.toString().contains(".0")) item.toInt().toString() else item.toString()
                binding.txtSpeedName.text = "${itemSpeed}s"
                // Must follow the text assignment, because the gradient width is measured from the
                // label text.
                bindSelectedState(position, binding)
                // The position is captured at bind time; the list is fixed, so it stays valid for
                // the row.
                binding.llRoot.setOnClickListener {
                    setCurrentPosition(position)
                    iSpeedVideo?.speedSelect(item)
                }
            }
        }
    }

    private fun bindSelectedState(position: Int, binding: AdapterVideoSpeedBinding) {
        if (currentSelectPosition == position) {
            // Spans the measured label width so the whole selected label shows the gradient.
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                binding.txtSpeedName.paint.measureText(binding.txtSpeedName.text.toString()),
                0f,
                context.getColor(R.color.button_start_color),
                context.getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP
            )
            binding.txtSpeedName.paint.shader = textShader
            binding.txtSpeedName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen._14ssp)
            )
            // The selected row also enlarges its text from _10ssp to _14ssp and shows the
            // indicator view.
            binding.vItemSelect.alpha = 1F;
        } else {
            binding.txtSpeedName.paint.shader = null
            binding.txtSpeedName.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_text_edit_image
                )
            )
            binding.txtSpeedName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen._10ssp)
            )
            binding.vItemSelect.alpha = 0F;
        }
    }

    private fun setCurrentPosition(position: Int) {
        // Rebinds the previous row first so it loses its highlight, then the new row so it gains
        // it.
        this.notifyItemChanged(currentSelectPosition)
        currentSelectPosition = position
        this.notifyItemChanged(currentSelectPosition)
    }

    private fun setViewSize() {
        // Integer width, for example 1080 / 5 = 216 px, so all five speeds fill one screen width.
        mBinding.llRoot.layoutParams.width = (ConfigValue.WIDTH_SCREEN / 5)
    }

    override fun getItemCount(): Int {
        return listSpeedData.size
    }

    override fun onBindViewHolder(holder: VideoSpeedViewHolder, position: Int) {
        holder.onBind(listSpeedData[position], position)
        holder.setIsRecyclable(true)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSpeedViewHolder {
        mBinding = AdapterVideoSpeedBinding.inflate(LayoutInflater.from(context), parent, false)
        setViewSize()
        return VideoSpeedViewHolder(mBinding, disposable)
    }

    interface IVideoSpeed {
        fun speedSelect(speed: Double)
    }

    fun setOnItemClickListener(listener: IVideoSpeed) {
        iSpeedVideo = listener
    }
}
