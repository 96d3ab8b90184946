/*
 * Inflates one of four fixed intro layouts, picked by the page number that newInstance stores in
 * the fragment's arguments. The slider's adapter creates one of these for each position.
 */
package com.telnolin.app.ui.onboarding.welcome_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telnolin.app.databinding.FragmentIntro1Binding
import com.telnolin.app.databinding.FragmentIntro2Binding
import com.telnolin.app.databinding.FragmentIntro3Binding
import com.telnolin.app.databinding.FragmentIntro4Binding

/**
 * One static intro page; the page index (0..3) comes in the arguments and picks the layout.
 */
class IntroFragment : Fragment() {

    /**
     * requireArguments throws if the fragment was built without newInstance. The arguments bundle
     * is restored along with the fragment, so the page survives recreation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = when (requireArguments().getInt(ARG_PAGE)) {
        0 -> FragmentIntro1Binding.inflate(inflater, container, false).root
        1 -> FragmentIntro2Binding.inflate(inflater, container, false).root
        // Page 3, and any number outside 0..2, falls through to the fourth layout below.
        2 -> FragmentIntro3Binding.inflate(inflater, container, false).root
        else -> FragmentIntro4Binding.inflate(inflater, container, false).root
    }

    companion object {
        private const val ARG_PAGE = "page"

        /**
         * This is the only place the arguments get set, and onCreateView cannot work without them.
         */
        fun newInstance(page: Int) = IntroFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE, page) }
        }
    }
}
