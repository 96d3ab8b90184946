/*
 * Shows a static About Us screen: onCreate inflates the view binding, makes it the content view,
 * titles the toolbar and then fills one text view with a long text built in code. The app name is
 * read from the app_name string resource at each place it appears, while all other wording is
 * hard-coded English, so only the name follows the resource and its translations.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before setAboutUsText, which
        // writes into tvAboutUsText through it.
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title is a literal string, not a resource, so it does not change with the device
        // language.
        initToolbar("About Us")
        setAboutUsText()
    }

    /**
     * Builds the whole text with string concatenation in one expression; paragraphs are separated
     * by blank lines made from pairs of newline characters, which the TextView shows as line
     * breaks.
     */
    private fun setAboutUsText() {
        // Changing the app_name resource renames the wallet in every sentence below, because each
        // mention calls getString again instead of reusing a variable.
        val about = resources.getString(R.string.app_name) + " is a simple, secure " +
                "And decentralized p2p crypto wallet for Bitcoin (BTC), Ethereum (ETH), " +
                "BNB(BEP20),  TRC20 and other top BNB Smart Chain (BEP20) coins, " +
                "tokens and cryptocurrency assets.\n" +
                "\n" +

                "With over 5,00,000 downloads from 90+ countries worldwide, " +
                resources.getString(R.string.app_name) + " caters to a global audience of blockchain enthusiasts and cryptocurrency " +
                "holders. The wallet is available in 10 different languages." +
                " " + resources.getString(R.string.app_name) +
                " is built on top of " + resources.getString(R.string.app_name) + " OS, which uses advanced " +
                "security mechanisms that completely protects the user's private keys, " +
                "and makes private keys and sensitive data available only on the user's " +
                "specific device, utilizing the latest military-grade technology for encryption. " +
                "This means you truly own and control your Bitcoin, Ethereum, BNB ,TRC20 " +
                "and other BEP20 crypto tokens. No third party, including " +
                resources.getString(R.string.app_name) + ", can access your private keys or restrict any " +
                "transaction the user decides to make. Transactions of coins and " +
                "tokens are direct, safe, secure and fast, and are instantly recorded on the blockchain.\n" +
                "\n" +

                resources.getString(R.string.app_name) + " enables you to use the largest selection of dapps " +
                "on the blockchain, from games, entertainment, decentralized finance " +
                "and other p2p distributed ledger applications. The app's built-in secure " +
                "Web Browser allows users to explore dapps, decentralized services and " +
                "products at the push of a button. " + resources.getString(R.string.app_name) + " enables you to exchange your " +
                "Bitcoin (BTC), Ethereum (ETH), BNB, TRC20 and other BEP20 crypto assets, " +
                "and trade your tokens in a simple, fast and convenient way at a low cost " +
                "on its native Swap tool. " + resources.getString(R.string.app_name) + " support for p2p Bitcoin (BTC) " +
                "uses SegWit technology, which means transfer of coins are faster and more secure in the wallet.\n" +
                "\n" +

                "IMPORTANT NOTE REGARDING SECURITY AND PRIVACY:\n" +
                "\n" +

                "Your Private Key is stored encrypted on your smartphone. It is never shared or sent anywhere. Nobody at the " +
                resources.getString(R.string.app_name) + " organization can access your private key." +
                "\n\n " + "NEVER ever share your 12-word seed phrase. Never!\n" +
                "\n" +

                "We cannot recover your funds if you lose your private key or share it with someone else.\"\n" +
                "\n" +
                "Buy Bitcoin, Ethereum And BNB" +
                "sell exchange cash coin investing bank cryptocurrency money finance pay blockchain secure earn btc\n" +
                ""

        // The text is set once per onCreate and nothing updates it later.
        binding.tvAboutUsText.text = about
    }
}
