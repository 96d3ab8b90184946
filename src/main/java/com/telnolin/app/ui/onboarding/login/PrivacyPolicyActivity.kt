/*
 * Shows a privacy notice with three consent checkboxes, and only moves on to PIN creation once all
 * three are ticked. The notice is built as one plain string when the screen is created, with the
 * app name and support email taken from string resources. The continue button opens
 * CreateMPinActivity with an "intentFrom" extra and closes this screen. Both the system back
 * action and the toolbar home button take the user to LoginActivity instead of whatever screen
 * came before.
 */
package com.telnolin.app.ui.onboarding.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.ActivityPrivacyPolicyBinding

/**
 * Acts as its own click listener, so every registered view's click goes through onClick and is
 * told apart there by identity.
 */
class PrivacyPolicyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method runs, because initViews, onClick and
     * setPrivacyPolicy all read views through it.
     */
    private  lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set as content before initViews and setPrivacyPolicy,
        // or their view lookups would hit an uninitialized lateinit.
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Backup Wallet")

        initViews()

        setPrivacyPolicy()

        // The callback is created enabled and tied to this activity's lifecycle, so it replaces
        // the default back behavior while the screen is alive. It starts a fresh LoginActivity and
        // then finishes this one, rather than popping the back stack.
        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                startActivity(Intent(this@PrivacyPolicyActivity, LoginActivity::class.java))
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed through the dispatcher so it follows the same path as system back,
        // reaching the callback registered in onCreate.
        if (item.itemId == android.R.id.home) {  //back button of toolbar
            onBackPressedDispatcher.onBackPressed()
        }
        // The result from super is returned even when home was handled above, so the base class
        // still sees that item.
        return super.onOptionsItemSelected(item)
    }



    /**
     * Only the button gets a listener; the checkboxes keep their own state and are read when the
     * button is clicked.
     */
    private fun initViews(){
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A when on a View compares by equality, so a null view or any view other than btnContinue
        // falls through and does nothing.
        when(v){
            binding.btnContinue ->{
                // The boxes are checked in order and the first unchecked one stops the flow,
                // always with the same message. For example, if cbOne is ticked and cbTwo is not,
                // the snackbar appears and nothing opens, whatever the state of cbThree.
                if(!binding.cbOne.isChecked){
                    showSnackBar("Please agree to above terms.")
                }else if(!binding.cbTwo.isChecked){
                    showSnackBar("Please agree to above terms.")
                }
                else if(!binding.cbThree.isChecked){
                    showSnackBar("Please agree to above terms.")
                }else {
                    // Reached only when all three boxes are ticked. Finishing after the start
                    // keeps this screen out of the back stack, so leaving CreateMPinActivity does
                    // not come back here.
                    startActivity(Intent(this, CreateMPinActivity::class.java).putExtra("intentFrom",Constants.CREATE_WALLET_SCREEN))
                    finish()
                }
            }
        }
    }

    /**
     * The lint suppression is needed because the text is assigned from a concatenated literal
     * rather than from a string resource.
     */
    @SuppressLint("SetTextI18n")
    private fun setPrivacyPolicy() {

        // Sections are separated by blank lines ("\n\n") under upper-case headings and are set as
        // plain text with no spans. Every getString call resolves against the current resources,
        // so the text is rebuilt each time onCreate runs, for example after a configuration
        // change.
        binding.tvPrivacyPolicy.text = "WILL WE SHARE YOUR PERSONAL DATA WITH THIRD PARTIES?\n" +
                "Information about our users is an important part of our business and we are not in the business of selling our users’ personal information to others. We may transfer personal data to our service providers or third parties in connection with ${getString(R.string.app_name)}’s operation of its business, as certain features on ${getString(R.string.app_name)} rely on various third-party products and services (collectively “Third Party Services”), . These third party services providers only have access to certain Personal Information, such as your public Wallet addresses, to perform their functions and may not use it for other purposes. Furthermore, they must process the personal information in accordance with our contractual agreements and only as permitted by applicable data protections laws. Business transfers: As we continue to develop our business, we might sell or buy other businesses or services. In such transactions, user information generally is one of the transferred business assets but remains subject to the promises made in any pre-existing Privacy notice (unless, of course, the user consents otherwise). Also, in the unlikely event that sampleapp or substantially all of its assets are acquired, users' information will be one of the transferred assets. We may share non-personally identifiable information publicly and with our partners- like publishers, advertisers, developers, or right holders.\n" +
                "\n" +
                "HOW WE USE THE INFORMATION WE GATHER\n" +
                "We primarily use the limited information that we collect to enhance ${getString(R.string.app_name)}. Except if we sell all or a portion of our business, or as otherwise described below, we do not rent, trade, or sell your Personal Information. Some ways we may use your Personal Information are to: Contact you when necessary; Respond to your comments, questions, or issues related to bugs or errors with ${getString(R.string.app_name)}; Provide you with additional information; Send you information and marketing materials about services and products available through ${getString(R.string.app_name)}, using push notifications or other means; Train our team members; Other internal business purposes. Aggregated Personal Data and Non-Personal Information We may share or disclose aggregated Personal Data or Non-Personal Information with service providers or with other persons we conduct business with, including but not limited potential third-parties for the purpose of showcasing the performance of the company. These service providers and other persons may also share with us aggregated Non-Personal Information that they have independently developed or acquired. Additionally, we may combine aggregate information from the pixel tags, and web beacons, with similar data we collect from other visitors to help us improve our Services. When doing so, we do our best to ensure that aggregated information cannot be linked back to you. Agents or Third Party Partners We may provide your Personal Information to our employees, contractors, agents, service providers, and designees (“Agents”) to enable them to perform certain services for us, including improvement of website-related services and features, and performance of maintenance services. Business Transfers We may choose to buy or sell assets. In these types of transactions, customer information is typically one of the business assets that would be transferred. Also, if we (or our assets) are acquired, or if we go out of business, enter bankruptcy, or go through some other change of control, your Personal Information could be one of the assets transferred to or acquired by a third party. By accepting this Privacy Notice, as outlined above, you consent to any such transfer. Protection of Us and Others We will share personal information outside of ${getString(R.string.app_name)} if we have a reasonable belief that access, use, preservation, or disclosure of the information is reasonably necessary to comply with any applicable law, regulation, legal process, or enforceable governmental request; to cooperate with law enforcement; to enforce or apply our Terms of Use and other agreements; or to protect the rights, property, or safety of ${getString(R.string.app_name)}, our employees, our users, or others.\n" +
                "\n" +
                "YOUR RIGHTS WITH RESPECT TO THE PROCESSING OF PERSONAL DATA\n" +
                "You are entitled (under the conditions, and subject to the exceptions, set out in applicable law) to: Request Access to the personal information we process about you: You can request access to the information we have collected from you. You can do this by contacting us at ${getString(R.string.support_email)}. We will provide you with a copy of the data we process about you. To comply with your request, we may ask you to verify your identity. We will fulfill your request by sending your copy electronically. For any subsequent access request, we may charge you an administrative fee. Request a rectification of your personal data: If you believe that the information we have collected is incorrect or incomplete, you may contact us so we can update it and keep your data accurate. Object to the processing of your personal data: you may request that we no longer process your personal data. Request to erase your personal data: you may request the erasure of your personal data, including where such personal data would no longer be necessary to achieve the purposes for which it was collected. Any data that is no longer needed for purposes specified in the “How We Use the Information We Gather” section will be deleted after ninety (90) days. Wallet addresses created through the ${getString(R.string.app_name)} application cannot be deleted from the Ethereum blockchain, therefore we are unable to delete this personal information. If at any point you wish for ${getString(R.string.app_name)} to delete information about you, you may contact us at support@sampleapp.example. Request the restriction of the processing of your personal data: you may request that sampleapp only processes your personal data in limited circumstances, including with your consent. Under California Consumer Protection Act (“CCPA”) you also have the right not to be discriminated against because of the exercise of your rights. Please note that we do not sell your personal data.\n" +
                "\n" +
                "DATA RETENTION\n" +
                "Please note that even If you delete your Wallet or addresses from the ${getString(R.string.app_name)} mobile application, uninstall ${getString(R.string.app_name)} mobile applications from your device, or request that your information be deleted, we still may retain some information that you have provided to us to maintain ${getString(R.string.app_name)} or to comply with the laws and regulations to which ${getString(R.string.app_name)} is subject. If you have any question or objection as to how we collect and process your personal information, please contact ${getString(R.string.support_email)}.\n" +
                "\n" +
                "DATA SECURITY\n" +
                "We are committed to making sure your information is protected in accordance with applicable laws and our data privacy policies. We have selected third-party vendors that use the Ethereum network, including Coinbase, Shapeshift, and Changelly, that help us keep your Personal Information safe. Unfortunately, we do not control these third parties and therefore cannot guarantee complete security. We work to protect the security of your personal information during transmission by using encryption protocols and software. We maintain physical, electronic and procedural safeguards in connection with the collection, storage and disclosure of your personal information and secure all connections with industry standard transport layer security. Even with all these precautions, we cannot fully guarantee against the access, disclosure, alteration, or deletion of data through events, including but not limited to hardware or software failure or unauthorized use. Any information that you provide to us is done so entirely at your own risk. "


    }


}
