/*
 * Displays a fixed privacy policy text. onCreate inflates the binding, sets it as the content view
 * and titles the toolbar, then calls setPrivacyPolicy. That method assembles one long string and
 * places it in a single TextView. The body wording is English written directly in the source. Only
 * the app name is read from resources and inserted wherever the policy names the app, so the
 * displayed name follows app_name while the rest of the text stays the same in every locale.
 * Nothing is loaded from the network or from storage.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle

import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityPrivacyPolicy2Binding

/**
 * Holds no state besides the binding. Every creation, including recreation after a configuration
 * change, rebuilds the whole text and assigns it again.
 */
class PrivacyPolicySettingActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method uses it. Reading this lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityPrivacyPolicy2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and calling setContentView must come before setPrivacyPolicy, which writes
        // into binding.tvPrivacyPolicyText.
        binding = ActivityPrivacyPolicy2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // This title is a literal and does not come from resources, unlike the app name inside the
        // body.
        initToolbar("Privacy Policy")
        setPrivacyPolicy()
    }

    /**
     * Builds the complete text in one expression and hands it to the TextView. It takes no
     * parameters, returns nothing, and reads no input except the app_name resource.
     */
    private fun setPrivacyPolicy() {

        // The text is joined with + from literals split across source lines. Each piece carries
        // its own trailing space, so dropping one while editing runs two words together.
        // Paragraphs are separated by a blank line made of two newlines. Bullet items start with a
        // tab, a bullet character and another tab typed inside the literals. Sections are numbered
        // 1 to 6, and section 5 has its own nested list numbered 1 to 6. Each
        // getString(R.string.app_name) call resolves the name again at that spot. The string ends
        // with five newline characters, which leave blank lines after the last paragraph.
        val privacyPolicy = "In order to provide you a save crypto trading environment, "+getString(R.string.app_name)+" is obliged by law " +
                "to request, collect, handle, process, " +
                "disclose and store your personal data.\n" +
                "In this Privacy Policy we will explain to " +
                "you why and how we do it.!\n" +
                "\n" +
                "This Privacy Policy is part of "+getString(R.string.app_name)+" Exchange Terms of Use and by agreeing to our Terms of " +
                "Use or accessing or using any tool, app, or " +
                "website part of "+getString(R.string.app_name)+" Ecosystem you are also " +
                "agreeing to this Policy.\n" +
                "\n" +
                "Unless stated otherwise, the terms defined in "+getString(R.string.app_name)+" Exchange Terms of Use shall have " +
                "the same meaning in this Privacy Policy.\n" +
                "\n" +
                "1. What Information We Collect\n" +
                "\n" +
                "In general terms we will collect all data related " +
                "to your identification and transactions in "+getString(R.string.app_name)+" Exchange. " +
                "This include but is not limited to:\n" +
                "\n" +
                "	•	Personal data we collect on the creation of " +
                "your "+getString(R.string.app_name)+" Exchange Account such as: your name, birth " +
                "date, nationality, full address, contact information, " +
                "biometric information, passwords, phone number, google " +
                "authenticator.\n" +
                "\n" +
                "	•	Regulation data collected due to law requirements " +
                "including, but not limited to, identity " +
                "document (passport or other applicable identity document), proof of address, declarations on " +
                "the source of funds, tax identification " +
                "number.\n" +
                "\n" +
                "	•	User data information collected when available to " +
                "us during your use of "+getString(R.string.app_name)+" Exchange. This information may " +
                "contain, but is not limited to, access location, " +
                "date, time, device you are using, operational " +
                "system and browser, IP address; also funds and " +
                "trades, account balance, trade history, trade " +
                "details (orders, prices, withdraws etc.).\n" +
                "\n" +
                "	•	User communication data (e-mails, requests, " +
                "attachments) generated between you and "+getString(R.string.app_name)+" may also " +
                "be collected, used, stored, and disclosed.\n" +
                "\n" +
                "	•	User data available in public databases such as " +
                "the information available in public databases, " +
                "credit bureaus, ID verification partners, blockchain data, analytics, marketing, and advertising " +
                "partners.\n" +
                "\n" +
                "2. How We Collect Your Information\n" +
                "\n" +
                "Your data may be collected on a daily basis within " +
                "your relationship with "+getString(R.string.app_name)+" Exchange. To create a "+getString(R.string.app_name)+" " +
                "Exchange Account you will provide us with your " +
                "personal data; when trading your trade data will be " +
                "made available to us; on our screening process, " +
                "performed directly by "+getString(R.string.app_name)+" or by its partners. In " +
                "all these situations your identification data will " +
                "be collected by us. Depending on specificities of the " +
                "market, we may use other ways of collecting your data " +
                "such as specific forms or questionaries that may presented to you. We may also use cookies to identify " +
                "and differentiate you from other users on the site " +
                "(cookies may be blocked or managed by you. See more " +
                "about cookies at www.allaboutcookies.org).\n" +
                "\n" +
                "3. Why We Collect Your Information\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange will use your information to be compliant " +
                "with applicable laws and regulations, to verify your " +
                "identity and to provide you better services.\n" +
                "\n" +
                "Due to legal and systemic obligations and requirements, "+getString(R.string.app_name)+" Exchange cannot allow the use of its " +
                "trading platform without properly identifying you or " +
                "keeping track of your trades and all communication " +
                "exchanged between you and "+getString(R.string.app_name)+" Exchange.\n" +
                "\n" +
                "Thus, user data is collected in order to guarantee " +
                "and improve general quality and safety of our services. " +
                "The monitoring and analysis of your trading activity " +
                "will be the basis for investigation of suspicious " +
                "activities and suspicious behaviors in order to avoid " +
                "frauds to our system and to your account. Also, we may " +
                "use your IP address and cookies in order to improve " +
                "efficiency of such tools.\n" +
                "\n" +
                "In order to guarantee a safe environment in "+getString(R.string.app_name)+" Exchange, " +
                "your personal data such as your mobile phone number and " +
                "e-mail will be collected and used to establish safe " +
                "communication, login, trades, and login mechanisms. " +
                "Also, all data exchanged between you and "+getString(R.string.app_name)+" may be " +
                "kept as evidence regarding legal or contractual " +
                "obligations.\n" +
                "\n" +
                "Your data will be used to the activities that include " +
                "but are not limited to:\n" +
                "\n" +
                "	•	Register you as a "+getString(R.string.app_name)+" user and administer your access " +
                "to "+getString(R.string.app_name)+" Exchange environment.\n" +
                "\n" +
                "	•	Process trade orders and transfer orders.\n" +
                "	•	Contact you, due to any aspect of your relationship " +
                "with "+getString(R.string.app_name)+", or about your use with "+getString(R.string.app_name)+", by e-mail, letter, SMS, or " +
                "telephone.\n" +
                "\n" +
                "	•	Provide, deal, and administer to you any service " +
                "available in "+getString(R.string.app_name)+" Exchange.\n" +
                "\n" +
                "	•	Marketing purposes (advertising and promotional " +
                "information) relating to "+getString(R.string.app_name)+" Exchange or third-party " +
                "organizations with which we may cooperate.\n" +
                "\n" +
                "4. How We Store and Protect Your Information\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange has professional processes in place in order " +
                "to collect, store and process your personal information " +
                "in the most secure way, taking all possible measures to " +
                "avoid unauthorized access or any kind of unauthorized " +
                "manipulation of your personal data. All sensitive " +
                "traffic of data between "+getString(R.string.app_name)+" Exchange and you will be " +
                "performed through secured channels, encrypted and " +
                "protected with the most up to date technology following " +
                "industry standards and all other security measures " +
                "possibly applicable, including all digital safety " +
                "measures and physical safety possibilities.\n" +
                "\n" +
                "In such way, all proprietary or third-party systems and " +
                "locations used to store your information such as " +
                "computers or any storage media are located in safe, " +
                "restricted and locked locations and only specific and " +
                "authorized employees are allowed to have contact with " +
                "this information after accepting to comply with internal " +
                "rules regarding the confidentiality of your personal " +
                "information.\n" +
                "\n" +
                "By agreeing to the Terms of Use and related policies " +
                "such as this Privacy Policy you acknowledge and " +
                "agree that your personal information may be stored " +
                "in locations different from those of your residence " +
                "or nationality due to technical, managerial or " +
                "legal reasons.\n" +
                "\n" +
                "Also, it is important to highlight that even with all " +
                "due diligence, efforts, and tools we use, it is impossible " +
                "to guarantee a completely invulnerable environment for " +
                "digital information. In this sense we stress the " +
                "relevance of a responsible behavior regarding your " +
                "personal data and information and request you to " +
                "contact our "+getString(R.string.app_name)+" Help Center, after blocking you’re " +
                "your account, if you suspect that your personal " +
                "information has been compromised (account, " +
                "login, password). By agreeing to this Policy, " +
                "you understand, acknowledge and agree that we shall " +
                "not be liable for data leakage or losses, included but " +
                "not limited to hacker attacks, technical failures or " +
                "problems of similar nature in the limits of the law.\n" +
                "\n" +
                "5. Anti-Money Laundering Policy: Know Your Client, " +
                "Counter the Financing of Terrorism and " +
                "Other Compliance Verifications (AML Policy)\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange provides a safe Crypto-to-Crypto trade " +
                "platform. Part of "+getString(R.string.app_name)+" Exchange excellence comes from " +
                "its due diligence in providing high quality services " +
                "and complying with Financial Compliance rules " +
                "and controls.\n" +
                "\n" +
                "In this sense, "+getString(R.string.app_name)+" has an AML Policy in place " +
                "and sets minimum standards of Users identification " +
                "and monitoring. This document states "+getString(R.string.app_name)+" Exchange Policy " +
                "regarding Anti-Money Laundering, Counter the " +
                "Financing of Terrorism and Know Your Client.\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange has an AML Team lead by its AML Officer, " +
                "that is responsible for:\n" +
                "	1.	Establishing and maintaining manuals and procedures to " +
                "manage general AML and terrorist financing risks of "+getString(R.string.app_name)+" " +
                "Exchange users; these documentation takes into " +
                "consideration market standards and are structured by " +
                "using a Risk Based Approach.\n" +
                "\n" +
                "	2.	Structuring an efficient identity collection and " +
                "verification program, performed internally or by " +
                "a third-party service provider, including an in-depth " +
                "due diligence process to verify users that may demand " +
                "enhanced identification procedures (for example: to " +
                "identify Politically Exposed Person, Person included " +
                "in international sanctions lists etc.).\n" +
                "\n" +
                "	3.	Defining, establishing, and maintaining internal " +
                "policies and procedures to monitor user activity and " +
                "report, internally or to competent authorities, suspicious " +
                "activities.\n" +
                "\n" +
                "	4.	Monitoring and reviewing transactions in order to " +
                "identify suspicious activities.\n" +
                "\n" +
                "	5.	Train, inform and keep all relevant employees " +
                "aware of all related policies, procedures, legislation, " +
                "regulations, rules, and all relevant industry guidance.\n" +
                "\n" +
                "	6.	Establishing applicable procedures for keeping records " +
                "of relevant data for legally prescribed periods.\n" +
                "\n" +
                "It is important to highlight that all Users will be " +
                "identified with the use of valid identity and proof " +
                "of address documentation as state in our Terms of User, " +
                "Data Privacy Policy, and related documentation.\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange takes compliance seriously, will take into " +
                "consideration industry standards and will always comply " +
                "with applicable legislation.\n" +
                "\n" +
                "6. Other Information\n" +
                "\n" +
                "You have the right to access all personal information " +
                "you have shared with us, to correct or complete such " +
                "information if inaccurate, to erasure it or to request " +
                "it to be erased. Fees may be charged and some of " +
                "these rights may be limited to specific and reasonable " +
                "situations.\n" +
                "\n" +
                "Under certain circumstances, as required by law or as " +
                "specifically reminded by us, you have the right to " +
                "request us to restrict or block the processing of your " +
                "personal information. You acknowledge and agree that " +
                "such right and request may legally forbid us from " +
                "granting you access to part or to all our services.\n" +
                "\n" +
                ""+getString(R.string.app_name)+" Exchange will provide you with a specific channel " +
                "to communicate with us regarding any complaint about " +
                "the way we deal with your personal data. You may also " +
                "contact "+getString(R.string.app_name)+" Help Center that is a 24/7 support tool to " +
                "address any concerns and questions that may arise from your relationship with "+getString(R.string.app_name)+" Exchange and with any other tool of "+getString(R.string.app_name)+" " +
                "Ecosystem. In this sense you acknowledge and agree " +
                "that all issues you may have with "+getString(R.string.app_name)+" should first be " +
                "brought to us through this channel and also that you " +
                "will always act and negotiate in good faith whenever " +
                "there is an issue to be dealt with between "+getString(R.string.app_name)+" Exchange " +
                "and you. "+getString(R.string.app_name)+" will always act in good faith to achieve " +
                "a good negotiated solution.\n" +
                "\n" +
                "By agreeing with this Privacy Policy you declare and " +
                "agree that you understand that part of you personal " +
                "information may processed to become anonymized data and " +
                "that such anonymized data is not protected under this " +
                "Privacy Policy or legal parameters of data protection.\n" +
                "\n" +
                "You declare and agree that by using "+getString(R.string.app_name)+" Exchange, its " +
                "app or website, or any other tool part of the "+getString(R.string.app_name)+" " +
                "Ecosystem you are accepting this Privacy Policy, the " +
                "Terms of Use and any other applicable policy; that " +
                "you are aware that you may withdraw any consent or " +
                "authorization to collect, use or store your, personal " +
                "data and that we will accept your request unless not " +
                "possible under law or regulations applicable; and, " +
                "that as result of processing your request we may become " +
                "unable to provide you access to "+getString(R.string.app_name)+" Exchange or other " +
                "tools part of "+getString(R.string.app_name)+" Ecosystem.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n"

        // The whole string is set in one assignment, so the TextView lays out every paragraph at
        // once, showing the newline characters as line breaks and the tabs as indentation. Any
        // change to the wording has to be made in the string above. No resource or server value
        // other than app_name feeds this text.
        binding.tvPrivacyPolicyText.text = privacyPolicy
    }}
