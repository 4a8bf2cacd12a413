/*
 * Maps mobile operator names to their country, dialing code, drawable, payment short code and
 * provider type through a hard-coded table. The lookups that read the table rebuild it with
 * getOperatorsList and scan it in insertion order, matching names case-insensitively and returning
 * the first hit. They return 0, false or an empty string when nothing matches. getProviderType
 * answers three names before it scans, and the three is...Operator checks compare against a single
 * constant without touching the table.
 */
package com.brinerix.z5.subscription;

import com.brinerix.z5.R;
import com.brinerix.z5.objects.PaymentProvider;
import com.brinerix.z5.objects.Plan;

import java.util.ArrayList;
import java.util.List;

public class OperatorsList {
    private static final String INDIA = "IN";
    private static final String ZAIN = "Zain";
    private static final String INDIA_CODE = "91";


    /*ALGERIA*/
    private static final String ALGERIA = "DZ";
    private static final String OOREDOO = "ooredoo";
    private static final String ALGERIA_CODE = "213";


    /*BAHRAIN*/
    public static final String BAHRAIN = "BH";
    private static final String STC = "stc";
    private static final String VIVA = "viva";
    private static final String BAHRAIN_CODE = "973";
    private static final String TURKEY = "TR";

    /*EGYPT*/
    public static final String EGYPT = "EG";
    private static final String ORANGE = "orange";
    private static final String TPAY_VODAFONE = "tpay_vodafone";

    private static final String TPAY_ETISALT = "tpay_etisalat";
    public static final String WE = "we";
    private static final String EGYPT_CODE = "20";

    /*IRAQ*/
    public static final String IRAQ = "IQ";
    private static final String IRAQ_CODE = "964";

    /*JORDAN*/
    private static final String JORDAN = "JO";
    private static final String UMNIAH = "umniah";
    private static final String JORDON_CODE = "962";

    /*KSA*/
    private static final String KSA = "SA";
    private static final String MOBILITY = "mobily";
    private static final String KSA_CODE = "966";

    /*KUWAIT*/
    private static final String KUWAIT = "KW";
    private static final String KUWAIT_CODE = "965";

    /*LIBYA*/
    private static final String LIBYA = "LY";
    private static final String LIBYAN = "libyan";

    private static final String LIBYA_CODE = "218";

    /*MOROCCO*/
    private static final String MOROCCO = "MA";
    private static final String MEDITEL = "meditel";
    private static final String INWI = "inwi";
    private static final String MOROCCO_CODE = "212";

    /*PALESTINE*/
    private static final String PALESTINE = "PS";
    private static final String JAWAAL = "jawwal";
    private static final String WATANEYA = "wataneya";


    private static final String PALESTINE_CODE = "970";
    /**
     * Dialing code used only by the Universe_Jawwal entry; the other Palestine operators use
     * PALESTINE_CODE.
     */
    private static final String PALESTINE_JAWWAL = "972";

    /*QATAR*/
    private static final String QATAR = "QA";
    private static final String QATAR_CODE = "974";

    /*TUNISIA*/
    private static final String TUNISIA = "TN";
    private static final String TUNISIE = "tunisie telecom";
    private static final String TUNISIA_CODE = "216";

    /*TURKEY*/
    private static final String TURKCELL = "turkcell";
    private static final String AVEA = "avea";

    private static final String TURKEY_CODE = "90";

    /*UAE*/
    private static final String UAE = "AE";
    private static final String DU = "du";
    private static final String UAE_CODE = "971";


    /*UK*/
    private static final String UNIVERSE_JAWWAL = "Universe_Jawwal";
    private static final String UK = "GB";
    private static final String EE = "ee";
    private static final String THREE = "three";
    private static final String O2 = "o2";
    private static final String UK_CODE = "44";

    /*Canada*/

    private static final String CANADA = "CA";
    private static final String TELUS = "telus";
    private static final String CANADA_CODE = "1";
    /**
     * Kept separate from TPAY_VODAFONE so the UK Vodafone entry, looked up by this name, resolves
     * to the infomedia provider while tpay_vodafone resolves to tpay.
     */
    private static final String INFO_VODAFONE = "info_vodafone";

    /**
     * Builds a fresh list on every call, so no lookup shares state with another, but each one pays
     * for creating all entries again. Order matters: lookups by name alone stop at the first
     * match, so "zain" resolves to the India entry listed first.
     */
    private static List<Operators> getOperatorsList() {

        List<Operators> operatorsList = new ArrayList<>();

        operatorsList.add(new Operators(INDIA, INDIA_CODE, ZAIN, R.drawable.tpay_zain, "92413", "tpay"));

        operatorsList.add(new Operators(ALGERIA, ALGERIA_CODE, OOREDOO, R.drawable.tpay_ooredoo, "50015", "tpay"));

        operatorsList.add(new Operators(BAHRAIN, BAHRAIN_CODE, STC, R.drawable.tpay_stc, "98726", "tpay"));
        operatorsList.add(new Operators(BAHRAIN, BAHRAIN_CODE, ZAIN, R.drawable.tpay_zain, "94005", "tpay"));
        operatorsList.add(new Operators(BAHRAIN, BAHRAIN_CODE, VIVA, R.drawable.tpay_viva, "98726", "tpay"));

        operatorsList.add(new Operators(EGYPT, EGYPT_CODE, ORANGE, R.drawable.tpay_orange, "5030", "tpay"));
        operatorsList.add(new Operators(EGYPT, EGYPT_CODE, TPAY_VODAFONE, R.drawable.tpay_vodafone, "2303", "tpay"));
        operatorsList.add(new Operators(EGYPT, EGYPT_CODE, TPAY_ETISALT, R.drawable.tpay_etisalate, "1722", "tpay"));
        operatorsList.add(new Operators(EGYPT, EGYPT_CODE, WE, R.drawable.tpay_we, "4041", "tpay"));

        operatorsList.add(new Operators(IRAQ, IRAQ_CODE, ZAIN, R.drawable.tpay_zain, "92413", "tpay"));

        operatorsList.add(new Operators(JORDAN, JORDON_CODE, UMNIAH, R.drawable.tpay_umniah, "91825", "tpay"));
        operatorsList.add(new Operators(JORDAN, JORDON_CODE, ZAIN, R.drawable.tpay_zain, "97970", "tpay"));
        operatorsList.add(new Operators(JORDAN, JORDON_CODE, ORANGE, R.drawable.tpay_orange, "99222", "tpay"));

        // An empty short code like this is returned as-is by getShortCode, and the caller cannot
        // tell it apart from a failed lookup.
        operatorsList.add(new Operators(KSA, KSA_CODE, MOBILITY, R.drawable.tpay_mobily, "", "tpay"));
        operatorsList.add(new Operators(KSA, KSA_CODE, STC, R.drawable.tpay_stc, "", "tpay"));
        operatorsList.add(new Operators(KSA, KSA_CODE, ZAIN, R.drawable.tpay_zain, "708900", "tpay"));


        operatorsList.add(new Operators(KUWAIT, KUWAIT_CODE, OOREDOO, R.drawable.tpay_ooredoo, "1634", "tpay"));
        operatorsList.add(new Operators(KUWAIT, KUWAIT_CODE, STC, R.drawable.tpay_stc, "50471", "tpay"));
        operatorsList.add(new Operators(KUWAIT, KUWAIT_CODE, ZAIN, R.drawable.tpay_zain, "94010", "tpay"));

        operatorsList.add(new Operators(LIBYA, LIBYA_CODE, LIBYAN, R.drawable.tpay_zain, "15632", "tpay"));
        operatorsList.add(new Operators(LIBYA, LIBYA_CODE, OOREDOO, R.drawable.tpay_ooredoo, "", "tpay"));

        operatorsList.add(new Operators(MOROCCO, MOROCCO_CODE, ORANGE, R.drawable.tpay_orange, "", "tpay"));
        operatorsList.add(new Operators(MOROCCO, MOROCCO_CODE, MEDITEL, R.drawable.tpay_mobily, "", "tpay"));
        operatorsList.add(new Operators(MOROCCO, MOROCCO_CODE, INWI, R.drawable.tpay_inwi, "", "tpay"));

        // Dialing code 972 and provider type Universe_Jawwal; getProviderType never reads this
        // provider type because it returns tpay for this name before scanning.
        operatorsList.add(new Operators(PALESTINE, PALESTINE_JAWWAL, UNIVERSE_JAWWAL, R.drawable.tpay_jawwal, "37637", UNIVERSE_JAWWAL));

        operatorsList.add(new Operators(PALESTINE, PALESTINE_CODE, JAWAAL, R.drawable.tpay_jawwal, "37095", "tpay"));
        operatorsList.add(new Operators(PALESTINE, PALESTINE_CODE, OOREDOO, R.drawable.tpay_ooredoo, "7825", "tpay"));
        operatorsList.add(new Operators(PALESTINE, PALESTINE_CODE, WATANEYA, R.drawable.tpay_wataneya, "7825", "tpay"));

        operatorsList.add(new Operators(QATAR, QATAR_CODE, OOREDOO, R.drawable.tpay_ooredoo, "92413", "tpay"));
        operatorsList.add(new Operators(QATAR, QATAR_CODE, TPAY_VODAFONE, R.drawable.tpay_vodafone, "97814", "tpay"));

        operatorsList.add(new Operators(TUNISIA, TUNISIA_CODE, ORANGE, R.drawable.tpay_orange, "85560", "tpay"));
        operatorsList.add(new Operators(TUNISIA, TUNISIA_CODE, OOREDOO, R.drawable.tpay_ooredoo, "85552", "tpay"));
        operatorsList.add(new Operators(TUNISIA, TUNISIA_CODE, TUNISIE, R.drawable.tpay_tunisie_telecom, "", "tpay"));

        operatorsList.add(new Operators(TURKEY, TURKEY_CODE, TURKCELL, R.drawable.tpay_turkcell, "", "tpay"));
        operatorsList.add(new Operators(TURKEY, TURKEY_CODE, AVEA, R.drawable.tpay_avea, "", "tpay"));

        operatorsList.add(new Operators(UAE, UAE_CODE, DU, R.drawable.tpay_du, "2884", "tpay"));

        operatorsList.add(new Operators(UK, UK_CODE, EE, R.drawable.infomedia_ee, "80206", "infomedia"));
        operatorsList.add(new Operators(UK, UK_CODE, THREE, R.drawable.infomedia_three, "62442", "infomedia"));
        operatorsList.add(new Operators(UK, UK_CODE, INFO_VODAFONE, R.drawable.tpay_vodafone, "62442", "infomedia"));
        operatorsList.add(new Operators(UK, UK_CODE, O2, R.drawable.infomedia_o2, "62442", "infomedia"));

        operatorsList.add(new Operators(CANADA, CANADA_CODE, TELUS, R.drawable.infomedia_telus, "5415", "infomedia"));

        // MWZAIN and Tw_ooredoo are declared below this method; a method body may refer to static
        // fields regardless of where they are declared.
        operatorsList.add(new Operators(IRAQ, IRAQ_CODE, MWZAIN, R.drawable.tpay_zain, "4089", "mw-zain"));

        // Uses the literal OM as the country, sets the provider type to the operator name itself,
        // and has an empty short code.
        operatorsList.add(new Operators("OM", OMAN_CODE, Tw_ooredoo, R.drawable.tpay_zain, "", Tw_ooredoo));


        return operatorsList;
    }

    public static final String MWZAIN = "mw_zain";
    private static final String OMAN = "OM";
    private static final String OMAN_CODE = "968";
    public static final String Tw_ooredoo = "Tw_ooredoo";

    /**
     * Returns the drawable resource id of the first entry whose name equals name ignoring case, or
     * 0 when none does; a null name matches nothing because equalsIgnoreCase(null) is false.
     * Example: "ZAIN" hits the India entry first and returns R.drawable.tpay_zain.
     */
    public static int getOperatorUrl(String name) {

        List<Operators> list = getOperatorsList();
        int url = 0;
        for (Operators operators : list) {
            if (operators.getName().equalsIgnoreCase(name)) {
                return operators.getUrl();
            }
        }

        return url;
    }

    /**
     * Runs the same case-insensitive first-match scan as getOperatorUrl but only reports whether
     * any entry has this name.
     */
    public static boolean isOperatorInList(String operatorName) {
        boolean isInlist = false;

        List<Operators> list = getOperatorsList();

        for (Operators operators : list) {
            if (operators.getName().equalsIgnoreCase(operatorName)) {
                return true;
            }

        }

        return isInlist;
    }


    /**
     * Etisalat, Adyen and Universe_Jawwal are answered before the table is read, so
     * Universe_Jawwal yields tpay rather than its stored provider type. Otherwise the first entry
     * with a matching name decides, so "EE" gives infomedia, and an unknown name gives an empty
     * string. A null operatorName throws NullPointerException at the first comparison.
     */
    public static String getProviderType(String operatorName) {

        List<Operators> list = getOperatorsList();
        String ptype = "";
        if (operatorName.equalsIgnoreCase("Etisalat")) {
            return "Etisalat";
        } else if (operatorName.equalsIgnoreCase("Adyen")) {
            return "Adyen";
        }else if(operatorName.equalsIgnoreCase(UNIVERSE_JAWWAL)) {
            return "tpay";
        }

        for (Operators operators : list) {
            if (operators.getName().equalsIgnoreCase(operatorName)) {
                return operators.getProviderType();
            }
        }
        return ptype;
    }

    /**
     * Matches on both operator name and plan country, so a name listed in several countries picks
     * the matching row: provider "zain" with country "BH" gives 94005, not India's 92413. Only the
     * first payment provider is considered, and an empty provider list makes get(0) throw
     * IndexOutOfBoundsException. Returns an empty string when the plan or its provider list is
     * null or nothing matches.
     */
    public static String getShortCode(Plan plan) {
        List<Operators> list = getOperatorsList();
        String shortCode = "";
        if (plan != null && plan.getPayment_providers() != null) {
            PaymentProvider provider = plan.getPayment_providers().get(0);
            for (Operators operators : list) {
                if (operators.getName().equalsIgnoreCase(provider.getName()) && operators.getCountryName().equalsIgnoreCase(plan.getCountry())) {
                    return operators.getShortCode();
                }
            }
        }
        return shortCode;
    }

    /**
     * Each of these three checks compares against one constant, ignoring case, and throws
     * NullPointerException for a null name.
     */
    public static boolean isZainOperator(String operatorName) {
        return operatorName.equalsIgnoreCase(MWZAIN);
    }

    public static boolean isJawwalperator(String operatorName) {
        return operatorName.equalsIgnoreCase(UNIVERSE_JAWWAL);
    }

    public static boolean isTimWeOperator(String operatorName) {
        return operatorName.equalsIgnoreCase(Tw_ooredoo);
    }

    /**
     * Both name and country must match, so ("Universe_Jawwal", "PS") gives 972 while ("jawwal",
     * "PS") gives 970; no match gives an empty string.
     */
    public static String getCountryCode(String operatorName, String countryName) {
        List<Operators> list = getOperatorsList();
        String countryCode = "";

        for (Operators operators : list) {
            if (operators.getName().equalsIgnoreCase(operatorName) && operators.getCountryName().equalsIgnoreCase(countryName)) {
                return operators.getCountryCode();
            }
        }
        return countryCode;
    }

}
