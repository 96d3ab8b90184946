/*
 * Shows one banner image inside a pager page. bannerModel has to be set before the view is
 * created; onViewCreated then has Glide load its image into the binding's image view, unless the
 * hosting activity is finishing.
 */
package com.telnolin.app.ui.home.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telnolin.app.MainActivity
import com.telnolin.app.databinding.FragmentOrderBannerBinding
import com.telnolin.app.ui.home.model.Banner
import com.bumptech.glide.Glide

class HomeBannerFragment : Fragment() {

    private var _binding: FragmentOrderBannerBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; before that the !! throws.
     */
    private val binding get() = _binding!!

    var bannerModel: Banner? = null

    var mainActivity: MainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderBannerBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        mainActivity = requireActivity() as MainActivity

        // A null bannerModel throws here and is only printed, so the page stays without an image.
        try {
            if (!mainActivity!!.isFinishing) {
                Glide.with(mainActivity!!).load(bannerModel!!.image).into(binding.gifIsVerifiedPost)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }
}
