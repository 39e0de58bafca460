/*
 * Holds the app's fixed strings as public instance fields: SOAP namespaces, host roots and service
 * paths that join into endpoint addresses, key names for stored user settings, transaction and
 * payment labels, and the option lists behind choice screens. The class declares no methods, so
 * callers create an ApiUtils and read its fields. Most option lists come in pairs: a label array
 * for display and a value array of codes, matched by index, usually with a prompt entry at index 0
 * in both. Every field is non-static and non-final. Each new ApiUtils therefore builds its own
 * arrays, and any holder of an instance can reassign a field or overwrite an element.
 */
package com.bramerel.ecaps.app;

public class ApiUtils {


    /* NAMESPACE AND WEBSITE LINK */

    public String NAMESPACE = "http://generalservice.backend.example/";
    /**
     * Host root with no trailing slash. The service paths below each begin with "/", so root +
     * path gives exactly one separator between them. The initializers of AIRLINE_KN_CENTER and
     * PAYISM_SUPPORT_URL read this field. Java runs instance initializers in textual order and
     * rejects a simple-name forward reference, so it has to stay declared above them.
     */
    public String LIVE_SOAP_BLOG = "http://backend.example";

    /**
     * Unlike LIVE_SOAP_BLOG, ANDROID_SOAP_BLOG and DEMO_SOAP_BLOG, this value already includes a
     * path to an .asmx file. It is a complete endpoint rather than a bare root to join with a
     * service path.
     */
    public String ANDROID_GEO_BLOG = "https://geo.backend.example/RetailerDetailsWebService.asmx";
    /**
     * ANDROID_SOAP_BLOG and DEMO_SOAP_BLOG have the same form as LIVE_SOAP_BLOG: a scheme and host
     * with no trailing slash. Any of the three can take the service paths below unchanged.
     */
    public String ANDROID_SOAP_BLOG = "http://android.payments.example";
    public String DEMO_SOAP_BLOG = "http://demo.payments.example";

    /**
     * Namespace strings end with "/", the opposite of the service paths, which start with one.
     * Appending text to a namespace therefore needs no extra separator.
     */
    public String PAYTM_WALLET_NAMESPACE = "http://anotherservice.backend.example/";

    public String PAYTM_WALLET_SERVICE = "/NewApp/AnotherService.asmx";

    /**
     * Service paths sit under two prefixes, "/NewApp/" and "/Android/", and each names an .asmx
     * file. For example, LIVE_SOAP_BLOG + ANDROID_SERVICE_NOV_2017 yields that root followed by
     * "/NewApp/GeneralService.asmx".
     */
    public String ANDROID_SERVICE_NOV_2017 = "/NewApp/GeneralService.asmx";
    public String RETAILER_DETAILS_SERVICE = "/NewApp/RetailerWebService.asmx";
    public String BUS_SERVICE = "/NewApp/AbhiBusService.asmx";
    public String LOAN_REPAYMENT_SERVICE = "/Android/LoanRepaymentService.asmx";
    public String NEW_DMR_SERVICE = "/NewApp/SpecialService.asmx";
    public String NEW_DMR_NAMESPACE = "http://specialservice.backend.example/";
    public String OYO_ROOM_SERVICE = "/Android/OyoRoomsWebService.asmx";
    public String RUBIQUE_SERVICE = "/Android/RubiqueWebService.asmx";

    public String BBPS_SERVICE = "/NewApp/BBPSWebService.asmx";

    public String EX_SERVICE = "/Android/ExampleWebService.asmx";

    /**
     * Computed once, when the instance is constructed, as LIVE_SOAP_BLOG followed by a fixed page
     * path. Reassigning LIVE_SOAP_BLOG later does not update this string.
     */
    public String AIRLINE_KN_CENTER = LIVE_SOAP_BLOG + "/Retailer/KnowledgeCenter.html";

    /**
     * Ends with a slash, unlike the host roots above. A relative path appended here should omit
     * its leading slash, or the result carries two.
     */
    public String PAYISM_GLOBAL_URL = "http://global.payments.example/";

    /**
     * Built by the same concatenation as AIRLINE_KN_CENTER, so it starts out as the same text. The
     * two are separate fields, and changing one leaves the other as it was.
     */
    public String PAYISM_SUPPORT_URL = LIVE_SOAP_BLOG + "/Retailer/KnowledgeCenter.html";


    /* SOAP NAMESPACE AND WEBSITE LINK ENDS*/

    //Bank It Developer

    public String BANKIT_DEVELOPER_ID = "YOUR_BANKIT_DEVELOPER_ID";

    public String BANKIT_PASSWORD = "YOUR_BANKIT_PASSWORD";


    /**
     * Four labels whose exact spelling and case are the value; "TopUp" has a capital U, so
     * String.equals would not match "Topup".
     */
    public String prepaid = "Prepaid";
    public String postpaid = "Postpaid";
    public String topup = "TopUp";
    public String special = "Special";

    /**
     * These equal channel_type[0] and channel_type[1] exactly. neft also matches payment_mode[4],
     * and imps matches create_dist_payment_mode[5].
     */
    public String neft = "NEFT";
    public String imps = "IMPS";


    public String re_initiate = "REINITIATE";

    /**
     * From here on, the prefrence_, preference_ and pref_ fields hold key names, not user data.
     * The key is the literal text, spaces and case included. Editing a string changes where its
     * value is found, while renaming only the field does not.
     */
    public String prefrence_file_key = "AcharyaShri_Payism";

    public String prefrence_user_id = "User ID";

    public String prefrence_user_password = "User Password";

    public String prefrence_user_key = "User Key";

    public String prefrence_t_pin = "T-Pin";

    public String prefrence_distributor_buy_kit_response = "buy_kit_response";

    public String prefrence_user_image = "User Image";

    public String prefrence_gcm = "GCM";

    public String prefrence_device_id = "DEVICE_ID";

    public String prefrence_name = "UserName";

    /**
     * This field is spelled preference_, unlike its prefrence_ neighbours, so a search on one
     * prefix misses the other.
     */
    public String preference_user_role = "User Role";

    public String prefrence_pre_lang = "primary language";

    /**
     * pref_ is a third prefix, used only by these two keys.
     */
    public String pref_isUpdateKYC = "Updated KYC";

    public String pref_appPermission = "App Permissions";


    public String[] banks_name = {"SELECT BANK",
            "ABHYUDAYA CO-OP BANK LTD",
            "ABU DHABI COMMERCIAL BANK",
            "Ahmedabad District Central Co-op Bank Ltd.",
            "ALLAHABAD BANK",
            "Allahabad UP Gramin Bank",
            "ANDHRA BANK",
            "Andhra Pradesh Grameena Vikas Bank",
            "Andhra Pragathi Grameena Bank",
            "APNA Sahakari Bank Ltd",
            "Arunachal Pradesh Rural Bank",
            "Aryavart Gramin Bank",
            "Assam Gramin Vikash Bank",
            "AXIS BANK",
            "Baitarani Gramin Bank",
            "Ballia Etawah Gramin Bank",
            "Bandhan Bank",
            "Bangiya Gramin Bank",
            "BANK OF AMERICA",
            "BANK OF BAHRAIN AND KUWAIT",
            "BANK OF BARODA",
            "BANK OF CEYLON",
            "BANK OF INDIA",
            "BANK OF MAHARASHTRA",
            "BANK OF TOKYO-MITSUBISHI UFJ LTD",
            "BARCLAYS BANK PLC",
            "Baroda Gujarat Gramin Bank",
            "Baroda Rajasthan Kshetriya Gramin Bank",
            "Baroda Uttar Pradesh Gramin Bank",
            "BASSEIN CATHOLIC CO-OP BANK LTD",
            "Bhartiya Mahila bank",
            "Bihar Kshetriya Gramin Bank",
            "BNP PARIBAS",
            "CANARA BANK",
            "CATHOLIC SYRIAN BANK LTD",
            "Cauvery Kalpatharu Grameena Bank",
            "CENTRAL BANK OF INDIA",
            "Chaitanya Godavari Grameena Bank",
            "Chhattisgarh Gramin Bank",
            "Chickmangalur Kodagu Gramin Bank",
            "CHINATRUST COMMERCIAL BANK",
            "CITIBANK NA",
            "CITIZEN CREDIT CO-OP BANK LTD",
            "CITY UNION BANK LTD",
            "CORPORATION BANK",
            "CREDIT AGRICOLE CORP N INVSMNT BANK",
            "CREDIT CARD - ABN Amro Bank",
            "CREDIT CARD - AMERICAN EXPRESS",
            "CREDIT CARD - Barclays",
            "CREDIT CARD - Citibank",
            "CREDIT CARD - HDFC Bank",
            "CREDIT CARD - HSBC",
            "CREDIT CARD - ICICI Bank",
            "CREDIT CARD - Kotak Mahindra Bank",
            "CREDIT CARD - SBI",
            "CREDIT CARD - Standard Chartered",
            "CREDIT CARD - UTI Axis Bank",
            "CREDIT CARD - Vijaya Bank",
            "Dapoli Urban Co-Op Bank, Dapoli",
            "DBS BANK LTD",
            "Deccan Grameena Bank",
            "DENA BANK",
            "Dena Gujarat Gramin Bank",
            "DEUTSCHE BANK AG",
            "DEVELOPMENT CREDIT BANK LIMITED",
            "DHANLAXMI BANK LTD",
            "DICGC",
            "DOMBIVLI EAST",
            "DOMBIVLI NAGARI SAHAKARI BANK LIMITED",
            "Dr. Annasaheb Chougule Urban Co-op Bank Ltd.",
            "Durg Rajnandgaon Gramin Bank",
            "Ellaqui Dehati Bank",
            "FARIDABAD",
            "FIRSTRAND BANK LIMITED",
            "Gayatri Bank",
            "Gurgaon Gramin Bank",
            "Hadoti Kshetriya Gramin Bank",
            "HAMIRPUR DISTRICT CO OPERATIVE BANK LTD MAHOBA",
            "Haryana Gramin Bank",
            "HDFC BANK LTD",
            "Himachal Gramin Bank",
            "Himachal Pradesh Co-op Bank",
            "HSBC",
            "Hutatma Sahakari Bank Ltd.",
            "ICICI BANK LTD",
            "IDBI BANK LTD",
            "IDFC Bank",
            "INDIAN BANK",
            "INDIAN OVERSEAS BANK",
            "INDUSIND BANK LIMITED",
            "ING VYSYA BANK",
            "J &amp; K Grameen Bank",
            "Jaipur Thar Gramin Bank",
            "Jalore Nagrik Sahakari Bank Ltd.",
            "JANAKALYAN SAHAKARI BANK LTD",
            "Janaseva Sahakari Bank Ltd.",
            "Janata Co-operative Bank Ltd., Malegaon",
            "JANATA SAHAKARI BANK LTD (PUNE)",
            "Jhabua Dhar Kshetriya Gramin Bank",
            "Jharkhand Gramin Bank",
            "JPMORGAN CHASE BANK NA",
            "Kalinga Gramya Bank",
            "Kallapana Ichalkaranji Awade Janaseva Sahakari Bank",
            "KANGRA CENTRAL CO-OP BANK LIMITED (THE)",
            "KAPOLE CO OP BANK",
            "KARNATAKA BANK LTD",
            "Karnataka Vikas Grameena Bank",
            "KARUR VYSYA BANK",
            "Kashi Gomati Samyut Gramin Bank",
            "Kerala Gramin Bank",
            "KOTAK MAHINDRA BANK",
            "Krishna Gramin Bank",
            "Langpi Dehangi Rural Bank",
            "Madhya Bharat Gramin Bank",
            "Madhya Bihar Gramin Bank",
            "Mahakaushal Kshetriya Gramin Bank",
            "MAHANAGAR CO-OP BANK LTD",
            "Maharashtra Gramin Bank",
            "MAHARASHTRA STATE CO OPERATIVE BANK",
            "Malwa Gramin Bank",
            "Manipur Rural ank",
            "MASHREQ BANK PSC",
            "Meghalaya Rural Bank",
            "Mewar Anchalik Gramin Bank",
            "MG Baroda Gramin Bank",
            "Mgcb Main",
            "MIZUHO CORPORATE BANK LTD",
            "Nainital Almora Kshetriya Gramin Bank",
            "Narmada Malwa Gramin Bank",
            "Neelachal Gramya Bank",
            "NEFT MALWA GRAMIN BANK",
            "NEW INDIA CO-OPERATIVE BANK LTD",
            "NKGSB CO-OP BANK LTD",
            "North Malabar Gramin Bank",
            "NUTAN NAGARIK SAHAKARI BANK LTD",
            "OMAN INTERNATIONAL BANK SAOG",
            "ORIENTAL BANK OF COMMERCE",
            "Pallavan Grama Bank",
            "Pandharpur Merchant Co-operative Bank",
            "Pandyan Gramin Bank",
            "Parshwanath Co-operative Bank Ltd.",
            "PARSIK JANATA SAHAKARI BANK LTD",
            "Parvatiya Gramin Bank",
            "Paschim Banga Gramin Bank",
            "Pochampally Co-op Urban Bank Ltd.",
            "Pragathi Gramin Bank",
            "Pragathi Krishna Gramin Bank",
            "PRATHAMA BANK",
            "Puduvai Bharathiar Grama Bank",
            "PUNE DISTRICT CENTRAL CO-OP BANK",
            "Pune Peoples Co-Operative Bank",
            "PUNJAB AND MAHARASHTRA CO-OP BANK LTD",
            "PUNJAB AND SIND BANK",
            "PUNJAB GRAMIN BANK",
            "PUNJAB NATIONAL BANK",
            "Purvanchal Gramin Bank",
            "Raipur Urban Mercantile Co-operative Bank Ltd.",
            "Rajapur Urban Co-op Bank Ltd.",
            "Rajasthan Gramin Bank",
            "Rajasthan Marudhara Gramin Bank",
            "Rajgurunagar Sahakari Bank Ltd.",
            "RAJKOT NAGARIK SAHAKARI BANK LTD",
            "RESERVE BANK OF INDIA",
            "Rewa-Sidhi Gramin Bank",
            "Rushikulya Gramin Bank",
            "Samastipur Kshetriya GB",
            "Sarva UP Gramin Bank",
            "Satpura Narmada Kshetriya Gramin Bank",
            "Saurashtra Gramin Bank",
            "Sharda Gramin Bank",
            "SHINHAN BANK",
            "SHIVALIK MERCANTILE CO-OP. BANK LTD",
            "Shree Veershaiv Co-op Bank Ltd",
            "Shreyas Gramin Bank",
            "Shri Arihant Co-operative Bank Ltd.",
            "Shri Basaveshwar Sahakari Bank Niyamit, Bagalkot",
            "SINDHUDURG DIST CENT COOP BANK LTD",
            "SOCIETE GENERALE",
            "SOUTH INDIAN BANK",
            "South Malabar Gramin Bank",
            "STANDARD CHARTERED BANK",
            "STATE BANK OF BIKANER AND JAIPUR",
            "STATE BANK OF HYDERABAD",
            "STATE BANK OF INDIA",
            "STATE BANK OF MAURITIUS LTD",
            "STATE BANK OF MYSORE",
            "STATE BANK OF PATIALA",
            "STATE BANK OF TRAVANCORE",
            "Suco Souharda Sahakari Bank Ltd",
            "Surat District Co-op Bank",
            "Surguja Kshetriya Gramin Bank",
            "Sutlej Gramin Bank",
            "Suvarnayug Sahakari Bank Ltd.",
            "SWARNA BHARAT TRUST CYBER GRAMEEN",
            "SYNDICATE BANK",
            "TAMILNAD MERCANTILE BANK LTD",
            "THE A.P. MAHESH CO-OP URBAN BANK LTD.",
            "The Adarsh Urban Co-op. Bank Ltd., Hyderabad",
            "THE AHMEDABAD MERCANTILE CO-OPERATIVE BANK LTD",
            "THE BANK OF NOVA SCOTIA",
            "THE BHARAT CO-OPERATIVE BANK (MUMBAI) LTD",
            "THE COSMOS CO-OPERATIVE BANK LTD",
            "THE FEDERAL BANK LTD",
            "THE GREATER BOMBAY CO-OP BANK LTD",
            "The Gujarat State Co-op Bank Ltd.",
            "The Hasti Co-op Bank Ltd.",
            "THE JAMMU AND KASHMIR BANK LTD",
            "THE KALUPUR COMMERCIAL CO OP BANK LTD",
            "THE KALYAN JANATA SAHAKARI BANK LTD",
            "The Kangra Co-Operative Bank Ltd",
            "THE KARAD URBAN CO-OP BANK LTD",
            "THE KARNATAKA STATE APEX COOP BANK",
            "THE KARNATAKA STATE CO-OPERATIVE APEX BANK LTD BANGALORE",
            "THE LAKSHMI VILAS BANK LTD",
            "The Mayani Urban Co-operative Bank Ltd",
            "THE MEHSANA URBAN COOPERATIVE BANK LTD",
            "The Municipal Co-operative Bank Ltd.",
            "THE NAINITAL BANK LIMITED",
            "THE NASIK MERCHANTS CO-OP BANK LTD. NASHIK",
            "The National Co-operative Bank Ltd.",
            "The Pandharpur Urban Co-op Bank Ltd",
            "THE RATNAKAR BANK LTD",
            "THE ROYAL BANK OF SCOTLAND",
            "The Sangamner Merchant Co Op Bank Ltd",
            "THE SARASWAT CO-OPERATIVE BANK LTD",
            "THE SHAMRAO VITHAL CO-OPERATIVE BANK",
            "The Shirpur Peoples\u2019 Co-op Bank Ltd",
            "THE SURAT PEOPLES CO-OPERATIVE BANK",
            "The Sutex Co-operative Bank Ltd.",
            "THE TAMILNADU STATE APEX COOPERATVE BANK",
            "THE THANE JANATA SAHAKARI BANK LTD",
            "Thrissur District Central Co-op Bank Ltd",
            "TITWALA",
            "Tripura Gramin Bank",
            "UBS AG",
            "UCO BANK",
            "UNION BANK OF INDIA",
            "UNITED BANK OF INDIA",
            "Utkal Gramya Bank",
            "Uttar Banga Kshetriya Gramin Bank",
            "Uttar Bihar Gramin Bank",
            "Uttaranchal Gramin Bank",
            "VANANCHAL GRAMIN BANK",
            "Varachha Co-op Bank Ltd.",
            "Vidharbha Kshetriya Gramin Bank",
            "Vidisha Bhopal Kshetriya Gramin Bank",
            "VIJAYA BANK",
            "Vishweshwar Co-op. Bank Ltd.",
            "Visveshwaraya Gramin Bank",
            "Wainganga Krishna Gramin Bank",
            "WEST BENGAL STATE CO-OPERATIVE BANK",
            "Yadagiri Lakshmi Narasimha Swamy Co Op Urban Bank Ltd",
            "YES BANK",
            "Zila Sahkari bank"};

    /**
     * Codes matched by index to banks_name, also 254 entries. Index 0 repeats the prompt text
     * rather than holding a code, so reading index 0 returns "SELECT BANK". The real entries start
     * at index 1 and are four-letter codes.
     */
    public String[] banks_value = {"SELECT BANK",
            "ABHY",
            "ADCB",
            "GSAD",
            "ALLA",
            "ALLG",
            "ANDB",
            "SAPG",
            "SYNG",
            "ASBL",
            "SBAP",
            "BKIG",
            "UASG",
            "UTIB",
            "BKIB",
            "CBIG",
            "BDBL",
            "UTBB",
            "BOFA",
            "BBKM",
            "BARB",
            "BCEY",
            "BKID",
            "MAHB",
            "BOTM",
            "BARC",
            "BGGB",
            "BARR",
            "BARU",
            "BACB",
            "BMBL",
            "UCBK",
            "BNPA",
            "CNRB",
            "CSBK",
            "SBMG",
            "CBIN",
            "ACGG",
            "SBIC",
            "CORG",
            "CTCB",
            "CITI",
            "CCBL",
            "CIUB",
            "CORP",
            "CRLY",
            "ABCC",
            "AMEX",
            "BACC",
            "CICC",
            "HDCC",
            "HSCC",
            "ICCC",
            "KKCC",
            "SBCC",
            "SCCC",
            "UTCC",
            "VICC",
            "IBDU",
            "DBSS",
            "SBHG",
            "BKDN",
            "BKDD",
            "DEUT",
            "DCBL",
            "DLXB",
            "DICG",
            "SBDO",
            "DNSB",
            "HDFA",
            "BKDR",
            "SBIE",
            "SBFA",
            "FIRN",
            "HDGB",
            "GGBG",
            "CBIH",
            "ICMA",
            "PUNH",
            "HDFC",
            "PUHG",
            "YESH",
            "HSBC",
            "ICIH",
            "ICIC",
            "IBKL",
            "IDFB",
            "IDIB",
            "IOBA",
            "INDB",
            "VYSA",
            "JAKG",
            "UJTG",
            "HDJC",
            "JSBL",
            "JANA",
            "HDFJ",
            "JSBP",
            "BJDG",
            "SBIJ",
            "CHAS",
            "UCKG",
            "KAIJ",
            "KACE",
            "KCBL",
            "KARB",
            "SYKG",
            "KVBL",
            "UBKG",
            "KLGB",
            "KKBK",
            "SKRG",
            "SLDR",
            "FBIG",
            "PUNG",
            "UCBG",
            "MCBL",
            "MAHG",
            "MSCI",
            "HDFG",
            "UTBG",
            "MSHQ",
            "SMEG",
            "ICIG",
            "SBBG",
            "WBMG",
            "MHCB",
            "BARG",
            "SBIG",
            "INGB",
            "NMGB",
            "NICB",
            "NKGS",
            "SYNM",
            "NNSB",
            "OIBA",
            "ORBC",
            "IDIG",
            "ICIP",
            "IOBG",
            "HDPA",
            "PJSB",
            "SPGB",
            "UPBG",
            "HDFP",
            "CPGB",
            "PKGB",
            "PRTH",
            "IPBG",
            "PDCC",
            "IBKP",
            "PMCB",
            "PSIB",
            "PPGB",
            "PUNB",
            "SRGB",
            "HDRU",
            "ICRU",
            "PRGB",
            "SBRM",
            "RSBL",
            "RNSB",
            "RBIS",
            "URSG",
            "ANDG",
            "SSKG",
            "PSGB",
            "CSUG",
            "SSGB",
            "ASGB",
            "SHBK",
            "IBSM",
            "CVCB",
            "CSGB",
            "ICSA",
            "ICIS",
            "HDSI",
            "SOGE",
            "SIBL",
            "CMGB",
            "SCBL",
            "SBBJ",
            "SBHY",
            "SBIN",
            "STCB",
            "SBMY",
            "STBP",
            "SBTR",
            "HDFS",
            "SDCB",
            "CKGB",
            "PSIG",
            "SUSB",
            "SBCG",
            "SYNB",
            "TMBL",
            "APMC",
            "ICIA",
            "AMCB",
            "NOSC",
            "BCBM",
            "COSB",
            "FDRL",
            "GBCB",
            "GSCB",
            "HCBL",
            "JAKA",
            "KCCB",
            "KJSB",
            "KANG",
            "KUCB",
            "KSBC",
            "KSCB",
            "LAVB",
            "ICIM",
            "MSNU",
            "MUBL",
            "NTBL",
            "NMCB",
            "KKBN",
            "ICPU",
            "RATN",
            "ABNA",
            "TSMC",
            "SRCB",
            "SVCB",
            "KKBS",
            "SPCB",
            "SUCO",
            "TNSC",
            "TJSB",
            "TDCB",
            "SBIT",
            "UTGB",
            "UBSW",
            "UCBA",
            "UBIN",
            "UTBI",
            "SUUG",
            "CUKG",
            "CBBB",
            "SUTG",
            "SVAG",
            "VARA",
            "CVAG",
            "SBOG",
            "VIJB",
            "VSBL",
            "VIJG",
            "BWKG",
            "WBSC",
            "YESP",
            "YESB",
            "ICZS"};

    /**
     * A separate key from prefrence_user_id ("User ID"), so the two user IDs are stored under
     * different names.
     */
    public String prefrence_user_bankit_id = "Bankit_User_ID";

    public String prefrence_hash_string = "HASH STRING";

    public String prefrence_i_sccept = "I ACCEPT TERMS";
    /**
     * The key text must be matched character for character, including its final lowercase "e".
     */
    public String prefrence_sent_sms = "SENT SMS TIMEe";

    /**
     * These four keys are upper-case text with spaces, a style that differs from the keys above.
     * Only the exact string matters.
     */
    public String prefrence_user_mobile = "PREFERENCE USER MOBILE";

    public String prefrence_user_aadhaar = "PREFERENCE USER AADHAAR";

    public String prefrence_user_pan = "PREFERENCE USER PAN";
    public String prefrence_user_email = "PREFERENCE USER EMAIL";

    /**
     * With no access modifier, this array, like provisional below, is visible only to classes in
     * com.bramerel.ecaps.app.
     */
    String[] retailer_value = {"Choose Retailer", "Sample Retailer Inc", "Sample Retailer Two"};

    /**
     * No prompt entry here: index 0 is the real choice "Forward". The same holds for account_type,
     * channel_type, select_markup and select_gender, so code that skips index 0 as a prompt must
     * not be applied to them.
     */
    public String[] type_value = {"Forward", "Reverse"};

    /**
     * Eight entries with the prompt at index 0, and no code array in this class pairs with them.
     * Entry 5 equals the imps_upi field below, which gives callers a named constant for that one
     * choice.
     */
    public String[] payment_mode = {"Choose Payment Mode", "CASH", "BANK TRANSFER", "RTGS", "NEFT", "IMPS/UPI", "Cheque", "CAPITAL FLOAT"};
    public String imps_upi = "IMPS/UPI";

    /**
     * Labels paired by index with super_bank_name_value, 16 entries each. Trace: index 14, "New
     * Loan", maps to "NEWLOAN", and index 15, "Repayment", maps to "CAPITALFLOATREPAYMENT". The
     * order differs from create_dist_super_bank_name, so an index from one list cannot be reused
     * with the other.
     */
    public String[] super_bank_name = {"Choose Bank", "Axis Bank", "ICICI Bank", "Karur Vysya Bank", "State Bank of India", "Indusind Bank", "SBI CDM", "SBI Branch", "KVB CDM", "KVB Branch", "AXIS CDM", "AXIS Branch", "ICICI CDM", "ICICI Branch", "New Loan", "Repayment"};


    /**
     * Codes mix case, as in "SBIBranch" beside "AXISCDM", so they must be copied exactly rather
     * than made by upper-casing a label. Index 0 repeats the prompt text.
     */
    public String[] super_bank_name_value = {"Choose Bank", "Axis", "ICICI", "KVB", "SBI", "INDUSIND", "SBICDM", "SBIBranch", "KVBCDM", "KVBBranch", "AXISCDM", "AXISBranch", "ICICICDM", "ICICIBranch", "NEWLOAN", "CAPITALFLOATREPAYMENT"};

    /**
     * A three-entry subset of super_bank_name. Its codes at indices 1 and 2 are the same strings
     * as super_bank_name_value[14] and [15], so both lists yield the same code for these two
     * choices.
     */
    public String[] capital_float_super_bank_name = {"Choose Bank", "New Loan", "Repayment"};

    public String[] capital_float_bank_name_value = {"Choose Bank", "NEWLOAN", "CAPITALFLOATREPAYMENT"};


    /**
     * 29 labels paired by index with cash_super_bank_name_value. Each bank appears twice, as a CDM
     * entry and a Branch entry. The order within a pair varies: "BOB Bank Branch" comes before
     * "BOB CDM", while AXIS lists CDM first.
     */
    public String[] cash_super_bank_name = {"Choose Bank", "AXIS CDM", "AXIS Branch", "ICICI CDM", "ICICI Branch", "KVB CDM", "KVB Branch", "Karnataka Bank CDM", "Karnataka Bank Branch", "IDFC CDM", "IDFC Bank Branch", "BOB Bank Branch", "BOB CDM", "PNB Branch", "PNB CDM", "Andhra Branch", "Andhra CDM", "RBL Branch", "RBL CDM", "Indusind CDM", "Indusind Branch", "IDBI CDM", "IDBI Branch", "CUB CDM", "CUB Branch", "HDFC CDM", "HDFC Branch", "Bank Of Maharastra CDM", "Bank Of Maharastra Branch"};


    /**
     * Casing differs from bank to bank. "AXISBranch" and "KVBBranch" keep a mixed-case suffix,
     * while later codes such as "KARNATAKABRANCH" are fully upper case. Codes like "KVBCDM" recur
     * in other value arrays with the same text.
     */
    public String[] cash_super_bank_name_value = {"Choose Bank", "AXISCDM", "AXISBranch", "ICICICDM", "ICICIBranch", "KVBCDM", "KVBBranch", "KARNATAKACDM", "KARNATAKABRANCH", "IDFCCDM", "IDFCBRANCH", "BOBBRANCH", "BOBCDM", "PNBBRANCH", "PNBCDM", "ANDHRABRANCH", "ANDHRACDM", "RBLBRANCH", "RBLCDM", "INDUSINDCDM", "INDUSINDBRANCH", "IDBICDM", "IDBIBRANCH", "CUBCDM", "CUBBRANCH", "HDFCCDM", "HDFCBRANCH", "BOMCDM", "BOMBRANCH"};


    //BNRIC variable(s)
    public String[] BNRIC_super_bank_name = {"Choose Bank", "Axis Bank", "ICICI Bank", "Karur Vysya Bank", "IDFC Bank", "Karnataka Bank", "BOB Bank", "PNB Bank", "Andhra Bank", "Indusind NEFT/RTGS/IMPS", "IDBI NEFT/RTGS/IMPS", "CUB NEFT/RTGS/IMPS", "HDFC NEFT/RTGS/IMPS", "Bank of Maharastra NEFT/RTGS/IMPS"};

    /**
     * Fourteen codes matched by index to BNRIC_super_bank_name. Entries 9 to 13 append
     * "NEFTRTGSIMPS" to the bank code, which is the label's "NEFT/RTGS/IMPS" suffix with the
     * slashes dropped.
     */
    public String[] BNRIC_super_bank_name_value = {"Choose Bank", "Axis", "ICICI", "KVB", "IDFC", "KARNATAKA", "BOB", "PNB", "ANDHRA", "INDUSINDNEFTRTGSIMPS", "IDBINEFTRTGSIMPS", "CUBNEFTRTGSIMPS", "HDFCNEFTRTGSIMPS", "BOMNEFTRTGSIMPS"};

    //IRN variable(s)
    public String[] IRNBankNames = {"Choose Bank", "ICICI Bank", "Axis Bank", "Karur Vysya Bank", "State Bank of India"};

    /**
     * Five codes paired with IRNBankNames. The strings match codes in super_bank_name_value, but
     * their positions differ: "ICICI" sits at index 1 here and at index 2 there.
     */
    public String[] IRNBankNames_Value = {"Choose Bank", "ICICI", "Axis", "KVB", "SBI"};

    /**
     * Seven entries. It has "IMPS" where payment_mode has "IMPS/UPI" and has no eighth choice, so
     * imps_upi matches no entry here.
     */
    public String[] create_dist_payment_mode = {"Choose Payment Mode", "CASH", "BANK TRANSFER", "RTGS", "NEFT", "IMPS", "Cheque"};

    /**
     * 21 labels matched by index with create_dist_super_bank_name_value. Trace: index 12, "Capital
     * Float Repayment", gives "CAPITALFLOATREPAYMENT", the same code super_bank_name_value holds
     * at index 15.
     */
    public String[] create_dist_super_bank_name = {"Choose Bank", "ICICI Bank", "Axis Bank", "Karur Vysya Bank", "KVB CDM", "KVB Branch", "State Bank of India", "SBI CDM", "SBI Branch", "Bank of Baroda", "Indusind Bank", "Capital Float", "Capital Float Repayment", "RBL Branch", "RBL CDM", "Indusind CDM", "Indusind Branch", "Indusind NEFT/RTGS/IMPS", "IDBI CDM", "IDBI Branch", "IDBI NEFT/RTGS/IMPS"};

    public String[] create_dist_super_bank_name_value = {"Choose Bank", "ICICI", "Axis", "KVB", "KVBCDM", "KVBBranch", "SBI", "SBICDM", "SBIBranch", "BOB", "INDUSIND", "CAPITALFLOAT", "CAPITALFLOATREPAYMENT", "RBLBRANCH", "RBLCDM", "INDUSINDCDM", "INDUSINDBRANCH", "INDUSINDNEFTRTGSIMPS", "IDBICDM", "IDBIBRANCH", "IDBINEFTRTGSIMPS"};


    /**
     * Eleven strings of equal length that share a prefix and differ in their trailing digits. No
     * label array in this class pairs with them, so their order is the only index they carry.
     */
    public String[] bank_ifsc_codes = {"RBI000000000075", "RBI000000000006", "RBI000000000039", "RBI000000000041", "RBI000000000106", "RBI000000000042", "RBI000000000109", "RBI000000000071", "RBI000000000110", "RBI000000000004", "RBI000000000087"};

    public String[] account_type = {"Current", "Savings"};

    public String[] channel_type = {"IMPS", "NEFT"};

    public String[] select_markup = {"Fixed", "Percentage"};

    /**
     * Paired with select_markup and, like it, without a prompt: "Fixed" gives "F" and "Percentage"
     * gives "P".
     */
    public String[] selected_markup_value = {"F", "P"};

    public String[] select_gender = {"Male", "Female"};

    /**
     * Index 0 is a prompt, so real choices start at index 1.
     */
    String[] provisional = {"Choose Provisional Type", "Provisional", "Without Provisional"};


    /**
     * Nine language names. Each name after "English" is written in its own script with an English
     * name in parentheses. These characters sit directly in the source, so javac must read the
     * file with a matching encoding such as UTF-8 or they are garbled. No code array pairs with
     * this list.
     */
    public String[] languages = {
            "English",
            "ગુજરાતી(Gujarati)",
            "हिंदी(Hindi)",
            "ಕನ್ನಡ(kannada)",
            "മലയാളം(Malayalam)",
            "मराठी(Marathi)",
            "தமிழ்(Tamil)",
            "తెలుగు(Telugu)",
            "ਪੰਜਾਬੀ(Punjabi)"
    };

    /**
     * Three label arrays with the same six cities at indices 1 to 6 and a different prompt at
     * index 0. All three share selected_city_value for their codes, so their city order must stay
     * in step with each other and with that array.
     */
    public String[] Available_CitiesName = {"Select City", "Bangalore", "Delhi", "Mumbai", "Pune", "Hyderabad", "Kolkata"};
    public String[] Residential_City = {"Select Residential City", "Bangalore", "Delhi", "Mumbai", "Pune", "Hyderabad", "Kolkata"};
    public String[] office_city = {"Select Office City", "Bangalore", "Delhi", "Mumbai", "Pune", "Hyderabad", "Kolkata"};
    /**
     * Trace: "Pune" is at index 4 in each city array and gives "10000926". The prompt at index 0
     * maps to "0", the same code the value arrays below use for their prompts.
     */
    public String[] selected_city_value = {"0", "10000580", "10000337", "10000894", "10000926", "10001359", "10001587"};


    public String[] selected_Gender = {"Select Gender", "Male", "Female", "Others"};

    /**
     * Trace: "Others" at index 3 gives "8". The same "8" stands for "Others" in
     * selected_nationality_Value and selected_hightestQuali_Value, so a code alone does not show
     * which list it came from.
     */
    public String[] selected_Gender_Value = {"0", "6", "7", "8"};

    public String[] selected_marital_status = {"Select Marital Status", "Single", "Married", "Divorced", "Widow", "Seperated"};

    /**
     * The codes do not run in one sequence. The first three real entries map to "9" through "11",
     * while "Widow" and "Seperated" map to "645" and "646".
     */
    public String[] selected_marital_value = {"0", "9", "10", "11", "645", "646"};

    public String[] selected_nationality = {"Select Nationality", "INDIAN", "NRI", "Others"};

    /**
     * Trace: "NRI" at index 2 gives "95". Codes range from two to seven characters, so they are
     * held as strings rather than assumed to share a format.
     */
    public String[] selected_nationality_Value = {"0", "2006009", "95", "8"};

    public String[] selected_hightestQuali = {"Select Highest Qualification", "Bachelor Degree", "Master Degree", "Doctoral Degree", "Diploma", "High School", "Others"};

    /**
     * The codes do not follow the label order. "High School" at index 5 maps to "18", lower than
     * the "19" of "Bachelor Degree" at index 1. Sorting either array on its own breaks the
     * pairing.
     */
    public String[] selected_hightestQuali_Value = {"0", "19", "20", "21", "22", "18", "8"};

    public String[] selected_Type_Of_Company = {"Select Type Of Company", "Public Limited Company", "Private Limited Company", "Government", "Proprietorship", "Partnership"};

    /**
     * Trace: "Proprietorship" at index 4 maps to "29" and "Partnership" at index 5 maps to "30",
     * both lower than the codes of the earlier entries.
     */
    public String[] selected_Type_Of_Company_Value = {"0", "31", "32", "33", "29", "30"};

    public String[] selected_Type_Of_Accommodation = {"Select Type Of Accommodation", "Owned", "Ancestral/Family", "Rented", "Company Provided", "Paying Guest", "Resi Cum Office"};

    /**
     * Here the codes run in order, "12" to "17" for indices 1 to 6.
     */
    public String[] selected_Type_Of_Accommodation_Value = {"0", "12", "13", "14", "15", "16", "17"};

    public String[] selected_Type_OfEmployment = {"Select Type Of Employment", "Salaried", "Self Employed", "Retired"};

    /**
     * Codes "23" to "25" match indices 1 to 3 in order.
     */
    public String[] selected_Type_OfEmployment_Value = {"0", "23", "24", "25"};

    public String[] selected_Proffession_Type = {"Select Profession Type", "Supervisory level", "Entry/Junior Level", "Non-Supervisory levels", "Intermediary level", "Senior level", "Top Senior level"};

    /**
     * The codes run out of order: "Entry/Junior Level" at index 2 gets "604", and "Non-Supervisory
     * levels" at index 3 gets "603".
     */
    public String[] selected_Proffession_Type_Value = {"0", "605", "604", "603", "606", "607", "608"};
    public String[] selected_Mode_Of_Salary = {"Select Mode Of Salary", "Cash Payment", "Bank Account Transfer", "Cheque Payment"};

    public String[] selected_Mode_Of_Salary_Value = {"0", "55", "56", "57"};

    public String[] selected_RequiredTenureMonths = {"Select Required Tenure(In Months)", "6 months", "12 months", "24 months", "36 months", "48 months", "60 months"};

    /**
     * Each code is the entry's position, not a month count. "24 months" at index 3 maps to "3",
     * and "60 months" at index 6 maps to "6".
     */
    public String[] selected_RequiredTenureMonths_Value = {"0", "1", "2", "3", "4", "5", "6"};

    public String[] selected_Any_cheque_bounce={"Select Cheque Bounce","NO","YES"};

    /**
     * "NO" at index 1 maps to "5", and "YES" at index 2 maps to "4".
     * selected_Any_ICICI_Relationship_Value and selected_Any_Existing_Loan_With_Bank_Value use the
     * same three codes in the same order.
     */
    public String[] selected_chequebounce_Value = {"0", "5", "4"};

    public String[] selected_Any_ICICI_Relationship={"Select ICICI Bank Relationship","NO","YES"};

    public String[] selected_Any_ICICI_Relationship_Value = {"0", "5", "4"};

    public String[] selected_Any_Existing_Loan_With_Bank={"Select Existing Loan ","NO","YES"};
    public String[] selected_Any_Existing_Loan_With_Bank_Value = {"0", "5", "4"};

public String[] selected_Salary_Account_Type={"Select Salary Account Type","Saving","Current Account"};

/**
 * "55" and "56" are the same strings selected_Mode_Of_Salary_Value gives to "Cash Payment" and
 * "Bank Account Transfer", so a stored code needs its list kept alongside it to be read back.
 */
public String[] selected_Salary_Account_Type_Value = {"0", "55", "56"};

public String[] selected_Existing_Loan_Type={"Select Existing Loan Type","Loan Against Property","Car Loan","Two Wheeler Loan","Educational Loan","Personal Loan","Home Loan","Loan Against Securities","Commercial Vehicle Finance","Business Loan"};
    /**
     * Ten codes: indices 2 to 8 run "150" to "156", while index 1 maps to "84" and index 9 maps to
     * "619".
     */
    public String[] selected_Existing_Loan_Type_Value = {"0", "84", "150", "151", "152", "153", "154", "155", "156", "619"};


}
