/*
 * Full-screen subscription dialog that shows monthly and yearly prices and lets the user pick one
 * before continuing. A host creates it through newInstance, which sets the callback and the
 * watermark flag on the fragment. onCreateView inflates the layout and wires the click handlers,
 * and selectTab keeps currentSelected and both tiles' colors in step. Continue passes the chosen
 * package and the flag to the listener, while close only reports the closing.
 */
package com.pribelio.music.videomaker.editing.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ads.control.billing.AppPurchase
import com.pribelio.music.videomaker.editing.Constants
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.LayoutInAppPurchaseBinding

class InAppPurchaseDialog() : DialogFragment() {

    private lateinit var binding: LayoutInAppPurchaseBinding

    /**
     * Both handlers call it through a safe call, so a null listener drops the event.
     */
    var iInAppPurchaseListener: IInAppPurchaseListener? = null

    /**
     * Echoed back unchanged in onContinue; nothing else here reads it.
     */
    var isCallFromRemoveWaterMark = false

    /**
     * Package reported on continue; yearly until the user taps a tile, and changed only by
     * selectTab.
     */
    private var currentSelected = YEAR_PACKAGE

    companion object {
        const val TAG = "IN_APP_PURCHASE_DIALOG"
        /**
         * The callback and flag go straight into fields; the arguments Bundle stays empty.
         */
        fun newInstance(
            callback: IInAppPurchaseListener,
            isCallFromRemoveWaterMark: Boolean,
        ): InAppPurchaseDialog {
            val args = Bundle()
            val fragment = InAppPurchaseDialog()
            fragment.arguments = args
            fragment.iInAppPurchaseListener = callback
            fragment.isCallFromRemoveWaterMark = isCallFromRemoveWaterMark

            return fragment
        }

        const val MONTH_PACKAGE = "MONTH_PACKAGE"
        const val YEAR_PACKAGE = "YEAR_PACKAGE"
    }

    interface IInAppPurchaseListener {
        fun onContinue(packageSelect: String, isCallFromRemoveWaterMark: Boolean)
        fun onCloseDialogPurchase()
    }

    private fun initView() {
        // Each label is the string AppPurchase returns for that subscription id, followed by a
        // slash and the localized period.
        binding.txtPriceBasic.text = AppPurchase.getInstance().getPriceSub("mecut.monthly.premium")+"/"+getString(R.string.month)
        binding.txtPricePro.text = AppPurchase.getInstance().getPriceSub("mecut.yearly.premium")+"/"+getString(R.string.year)

        // Close dismisses first and then notifies, whereas continue notifies first and then
        // dismisses.
        binding.txtClose.setOnClickListener {
            dismiss()
            iInAppPurchaseListener?.onCloseDialogPurchase()
        }

        binding.ctlBasicSub.setOnClickListener {
            selectTab(MONTH_PACKAGE)
        }

        binding.ctlProSub.setOnClickListener {
            selectTab(YEAR_PACKAGE)
        }

        binding.txtContinue.setOnClickListener {
            iInAppPurchaseListener?.onContinue(currentSelected, isCallFromRemoveWaterMark)
            dismiss()
        }

        binding.txtPolicy.setOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicy))
            startActivity(browserIntent)
        }
    }

    /**
     * Any tab other than YEAR_PACKAGE selects the monthly package. For example,
     * selectTab(MONTH_PACKAGE) gives the basic tile the selected background and white text and the
     * pro tile the unselected look.
     */
    private fun selectTab(tab: String) {
        if (tab == YEAR_PACKAGE) {
            currentSelected = YEAR_PACKAGE
            binding.ctlProSub.setBackgroundResource(R.drawable.background_in_app_button_selected)
            binding.ctlBasicSub.setBackgroundResource(R.drawable.background_in_app_button_un_select)
            binding.txtBasicType.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
            binding.txtPriceBasic.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
            binding.txtProType.setTextColor(requireContext().getColor(R.color.white))
            binding.txtPricePro.setTextColor(requireContext().getColor(R.color.white))
        } else {
            currentSelected = MONTH_PACKAGE
            binding.ctlBasicSub.setBackgroundResource(R.drawable.background_in_app_button_selected)
            binding.txtBasicType.setTextColor(requireContext().getColor(R.color.white))
            binding.txtPriceBasic.setTextColor(requireContext().getColor(R.color.white))
            binding.ctlProSub.setBackgroundResource(R.drawable.background_in_app_button_un_select)
            binding.txtProType.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
            binding.txtPricePro.setTextColor(requireContext().getColor(R.color.color_in_app_main_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the DialogInAppPurchase theme, set in onCreate before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.DialogInAppPurchase)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_in_app_purchase,
            container,
            false
        )
        // Must follow the binding assignment, since initView reads the lateinit binding and would
        // throw before it.
        initView()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to fill the screen; skipped when there is no dialog or
        // window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
