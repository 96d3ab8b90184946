/*
 * Groups the staking plans with the token stakes, both held as mutable java.util.ArrayList.
 */
package com.telnolin.app.ui.bottom_menu

import java.util.ArrayList

data class StakeModel(

    val staking_plan: ArrayList<StakingPlan>,
    val tokens: ArrayList<TokenStake>
)
