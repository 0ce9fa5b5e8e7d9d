/*
 * Defines a closed set of uppercase string codes as a Kotlin enum, and describes the same set to
 * the Apollo Kotlin runtime through a companion EnumType named "UserAudioLanguage". Each constant
 * carries its wire string in rawValue. The companion list repeats those strings without UNKNOWN__,
 * so the schema-facing description and the Kotlin enum differ by exactly that one constant. The
 * enum has no mutable state and no conversion function of its own, so nothing here depends on call
 * order.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact string used for this constant on the wire. For each constant here it is
 * spelled the same as the constant's name, so AA.rawValue is "AA". Matching a received string by
 * rawValue and matching it by name give the same constant. Adding a constant means adding both the
 * entry here and its string in the companion list below, or the two will disagree.
 */
enum class UserAudioLanguage(val rawValue: String) {
    /**
     * Short codes of two or three letters stand alone, while longer entries such as AR_BH join a
     * base code and one or more further parts with underscores. The underscore form keeps each raw
     * string a legal Kotlin identifier, so the constant name can repeat it exactly.
     */
    AA("AA"),

    ACH("ACH"),

    AE("AE"),

    AF("AF"),

    AK("AK"),

    AM("AM"),

    AN("AN"),

    AR("AR"),

    ARN("ARN"),

    AR_BH("AR_BH"),

    AR_EG("AR_EG"),

    AR_SA("AR_SA"),

    AR_SY("AR_SY"),

    AR_YE("AR_YE"),

    AS("AS"),

    AST("AST"),

    AV("AV"),

    AY("AY"),

    AZ("AZ"),

    BA("BA"),

    BAL("BAL"),

    BAN("BAN"),

    BE("BE"),

    BER("BER"),

    BFO("BFO"),

    BG("BG"),

    BH("BH"),

    BI("BI"),

    BIK("BIK"),

    BM("BM"),

    BN("BN"),

    BN_IN("BN_IN"),

    BO("BO"),

    BR("BR"),

    BS("BS"),

    CA("CA"),

    CE("CE"),

    CEB("CEB"),

    CH("CH"),

    CHR("CHR"),

    CKB("CKB"),

    CO("CO"),

    CR("CR"),

    CRS("CRS"),

    CS("CS"),

    CSB("CSB"),

    CV("CV"),

    CY("CY"),

    DA("DA"),

    DE("DE"),

    DE_AT("DE_AT"),

    DE_BE("DE_BE"),

    DE_CH("DE_CH"),

    DE_LI("DE_LI"),

    DE_LU("DE_LU"),

    DSB("DSB"),

    DV("DV"),

    DZ("DZ"),

    EE("EE"),

    EL("EL"),

    EL_CY("EL_CY"),

    EN("EN"),

    EN_AR("EN_AR"),

    EN_AU("EN_AU"),

    EN_BZ("EN_BZ"),

    EN_CA("EN_CA"),

    EN_CB("EN_CB"),

    EN_CN("EN_CN"),

    EN_DK("EN_DK"),

    EN_GB("EN_GB"),

    EN_HK("EN_HK"),

    EN_ID("EN_ID"),

    EN_IE("EN_IE"),

    EN_IN("EN_IN"),

    EN_JA("EN_JA"),

    EN_JM("EN_JM"),

    EN_MY("EN_MY"),

    EN_NO("EN_NO"),

    EN_NZ("EN_NZ"),

    EN_PH("EN_PH"),

    EN_PR("EN_PR"),

    EN_SE("EN_SE"),

    EN_SG("EN_SG"),

    EN_US("EN_US"),

    EN_ZA("EN_ZA"),

    EN_ZW("EN_ZW"),

    EO("EO"),

    ES("ES"),

    /**
     * The part after the underscore can be digits, as in "ES_419". This is allowed only because
     * the constant name as a whole still starts with a letter.
     */
    ES_419("ES_419"),

    ES_AR("ES_AR"),

    ES_BO("ES_BO"),

    ES_CL("ES_CL"),

    ES_CO("ES_CO"),

    ES_CR("ES_CR"),

    ES_DO("ES_DO"),

    ES_EC("ES_EC"),

    ES_ES("ES_ES"),

    ES_GT("ES_GT"),

    ES_HN("ES_HN"),

    ES_MX("ES_MX"),

    ES_NI("ES_NI"),

    ES_PA("ES_PA"),

    ES_PE("ES_PE"),

    ES_PR("ES_PR"),

    ES_PY("ES_PY"),

    ES_SV("ES_SV"),

    ES_US("ES_US"),

    ES_UY("ES_UY"),

    ES_VE("ES_VE"),

    ET("ET"),

    EU("EU"),

    FA("FA"),

    FF("FF"),

    FI("FI"),

    FIL("FIL"),

    FJ("FJ"),

    FO("FO"),

    FR("FR"),

    FRP("FRP"),

    FR_BE("FR_BE"),

    FR_CA("FR_CA"),

    FR_CH("FR_CH"),

    FR_LU("FR_LU"),

    FUR_IT("FUR_IT"),

    FY("FY"),

    GA("GA"),

    GAA("GAA"),

    GD("GD"),

    GL("GL"),

    GN("GN"),

    GSW("GSW"),

    GU("GU"),

    GV("GV"),

    HA("HA"),

    HAW("HAW"),

    HE("HE"),

    HI("HI"),

    HIL("HIL"),

    HMN("HMN"),

    HO("HO"),

    HR("HR"),

    HSB("HSB"),

    HT("HT"),

    HU("HU"),

    HY("HY"),

    HZ("HZ"),

    ID("ID"),

    IDO("IDO"),

    IG("IG"),

    II("II"),

    ILO("ILO"),

    IS("IS"),

    IT("IT"),

    IT_CH("IT_CH"),

    IU("IU"),

    JA("JA"),

    JBO("JBO"),

    JV("JV"),

    KA("KA"),

    KAB("KAB"),

    KDH("KDH"),

    KG("KG"),

    KJ("KJ"),

    KK("KK"),

    KL("KL"),

    KM("KM"),

    KMR("KMR"),

    KN("KN"),

    KO("KO"),

    KOK("KOK"),

    KS("KS"),

    KS_PK("KS_PK"),

    KU("KU"),

    KV("KV"),

    KW("KW"),

    KY("KY"),

    LA_LA("LA_LA"),

    LB("LB"),

    LG("LG"),

    LI("LI"),

    LIJ("LIJ"),

    LN("LN"),

    LO("LO"),

    LT("LT"),

    LUY("LUY"),

    LV("LV"),

    MAI("MAI"),

    MG("MG"),

    MH("MH"),

    MI("MI"),

    MK("MK"),

    ML("ML"),

    MN("MN"),

    MOH("MOH"),

    MOS("MOS"),

    MR("MR"),

    MS("MS"),

    MS_BN("MS_BN"),

    MT("MT"),

    MY("MY"),

    NA("NA"),

    NB("NB"),

    NDS("NDS"),

    NE("NE"),

    NG("NG"),

    NL("NL"),

    NL_BE("NL_BE"),

    NL_SR("NL_SR"),

    NN("NN"),

    NO("NO"),

    NR("NR"),

    NSO("NSO"),

    NY("NY"),

    OC("OC"),

    OJ("OJ"),

    OM("OM"),

    OR("OR"),

    OS("OS"),

    PA("PA"),

    PAM("PAM"),

    PAP("PAP"),

    PA_PK("PA_PK"),

    PCM("PCM"),

    PI("PI"),

    PL("PL"),

    PRS("PRS"),

    PS("PS"),

    PT("PT"),

    PT_BR("PT_BR"),

    QU("QU"),

    QUC("QUC"),

    QYA_AA("QYA_AA"),

    RM("RM"),

    RN("RN"),

    RO("RO"),

    RU("RU"),

    RU_BY("RU_BY"),

    RU_MD("RU_MD"),

    RU_UA("RU_UA"),

    RW("RW"),

    SA("SA"),

    SAH("SAH"),

    SAT("SAT"),

    SC("SC"),

    SCO("SCO"),

    SD("SD"),

    SE("SE"),

    SG("SG"),

    SH("SH"),

    SI("SI"),

    SK("SK"),

    SL("SL"),

    SMA("SMA"),

    SMJ("SMJ"),

    SMN("SMN"),

    SMS("SMS"),

    SN("SN"),

    SO("SO"),

    SON("SON"),

    SQ("SQ"),

    SR("SR"),

    SR_CS("SR_CS"),

    SR_CYRL("SR_CYRL"),

    /**
     * A raw value can have three parts, as here, so code that splits these strings on underscores
     * cannot assume at most two pieces.
     */
    SR_CYRL_ME("SR_CYRL_ME"),

    SS("SS"),

    ST("ST"),

    SU("SU"),

    SV("SV"),

    SV_FI("SV_FI"),

    SW("SW"),

    SW_KE("SW_KE"),

    SW_TZ("SW_TZ"),

    SYC("SYC"),

    TA("TA"),

    TAY("TAY"),

    TE("TE"),

    TG("TG"),

    TH("TH"),

    TI("TI"),

    TK("TK"),

    TL("TL"),

    TLH_AA("TLH_AA"),

    TN("TN"),

    TPI("TPI"),

    TR("TR"),

    TR_CY("TR_CY"),

    TS("TS"),

    TT("TT"),

    TW("TW"),

    TY("TY"),

    TZL("TZL"),

    TZM("TZM"),

    UG("UG"),

    UK("UK"),

    UR("UR"),

    UZ("UZ"),

    VE("VE"),

    VEC("VEC"),

    VI("VI"),

    VLS_BE("VLS_BE"),

    WA("WA"),

    WAR("WAR"),

    WO("WO"),

    XH("XH"),

    YI("YI"),

    YO("YO"),

    ZEA("ZEA"),

    ZH("ZH"),

    ZH_CN("ZH_CN"),

    /**
     * ZH_HANS and ZH_HANT sit beside two-part codes such as ZH_CN that share the same base. A
     * prefix match on "ZH" therefore selects several constants, not one.
     */
    ZH_HANS("ZH_HANS"),

    ZH_HANT("ZH_HANT"),

    ZH_HK("ZH_HK"),

    ZH_MO("ZH_MO"),

    ZH_SG("ZH_SG"),

    ZH_TW("ZH_TW"),

    ZU("ZU"),

    /**
     * UNKNOWN__ is the fallback constant for a string that matches no other rawValue. Its double
     * underscore keeps it clear of every code listed above. It is the last constant, so its
     * ordinal is the highest, and it is left out of the companion's EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The companion holds one shared, immutable description of the enum, built once when the
     * companion is first initialised and reused after that.
     */
    companion object {
        /**
         * The list gives the raw values in declaration order and stops at ZU, leaving out
         * UNKNOWN__. Its length is therefore one less than the number of enum constants. Editing a
         * constant above without editing this list makes the schema description and the Kotlin
         * enum disagree.
         */
        val type: EnumType = EnumType("UserAudioLanguage", listOf("AA", "ACH", "AE", "AF", "AK", "AM", "AN", "AR", "ARN", "AR_BH", "AR_EG", "AR_SA", "AR_SY", "AR_YE", "AS", "AST", "AV", "AY", "AZ", "BA", "BAL", "BAN", "BE", "BER", "BFO", "BG", "BH", "BI", "BIK", "BM", "BN", "BN_IN", "BO", "BR", "BS", "CA", "CE", "CEB", "CH", "CHR", "CKB", "CO", "CR", "CRS", "CS", "CSB", "CV", "CY", "DA", "DE", "DE_AT", "DE_BE", "DE_CH", "DE_LI", "DE_LU", "DSB", "DV", "DZ", "EE", "EL", "EL_CY", "EN", "EN_AR", "EN_AU", "EN_BZ", "EN_CA", "EN_CB", "EN_CN", "EN_DK", "EN_GB", "EN_HK", "EN_ID", "EN_IE", "EN_IN", "EN_JA", "EN_JM", "EN_MY", "EN_NO", "EN_NZ", "EN_PH", "EN_PR", "EN_SE", "EN_SG", "EN_US", "EN_ZA", "EN_ZW", "EO", "ES", "ES_419", "ES_AR", "ES_BO", "ES_CL", "ES_CO", "ES_CR", "ES_DO", "ES_EC", "ES_ES", "ES_GT", "ES_HN", "ES_MX", "ES_NI", "ES_PA", "ES_PE", "ES_PR", "ES_PY", "ES_SV", "ES_US", "ES_UY", "ES_VE", "ET", "EU", "FA", "FF", "FI", "FIL", "FJ", "FO", "FR", "FRP", "FR_BE", "FR_CA", "FR_CH", "FR_LU", "FUR_IT", "FY", "GA", "GAA", "GD", "GL", "GN", "GSW", "GU", "GV", "HA", "HAW", "HE", "HI", "HIL", "HMN", "HO", "HR", "HSB", "HT", "HU", "HY", "HZ", "ID", "IDO", "IG", "II", "ILO", "IS", "IT", "IT_CH", "IU", "JA", "JBO", "JV", "KA", "KAB", "KDH", "KG", "KJ", "KK", "KL", "KM", "KMR", "KN", "KO", "KOK", "KS", "KS_PK", "KU", "KV", "KW", "KY", "LA_LA", "LB", "LG", "LI", "LIJ", "LN", "LO", "LT", "LUY", "LV", "MAI", "MG", "MH", "MI", "MK", "ML", "MN", "MOH", "MOS", "MR", "MS", "MS_BN", "MT", "MY", "NA", "NB", "NDS", "NE", "NG", "NL", "NL_BE", "NL_SR", "NN", "NO", "NR", "NSO", "NY", "OC", "OJ", "OM", "OR", "OS", "PA", "PAM", "PAP", "PA_PK", "PCM", "PI", "PL", "PRS", "PS", "PT", "PT_BR", "QU", "QUC", "QYA_AA", "RM", "RN", "RO", "RU", "RU_BY", "RU_MD", "RU_UA", "RW", "SA", "SAH", "SAT", "SC", "SCO", "SD", "SE", "SG", "SH", "SI", "SK", "SL", "SMA", "SMJ", "SMN", "SMS", "SN", "SO", "SON", "SQ", "SR", "SR_CS", "SR_CYRL", "SR_CYRL_ME", "SS", "ST", "SU", "SV", "SV_FI", "SW", "SW_KE", "SW_TZ", "SYC", "TA", "TAY", "TE", "TG", "TH", "TI", "TK", "TL", "TLH_AA", "TN", "TPI", "TR", "TR_CY", "TS", "TT", "TW", "TY", "TZL", "TZM", "UG", "UK", "UR", "UZ", "VE", "VEC", "VI", "VLS_BE", "WA", "WAR", "WO", "XH", "YI", "YO", "ZEA", "ZH", "ZH_CN", "ZH_HANS", "ZH_HANT", "ZH_HK", "ZH_MO", "ZH_SG", "ZH_TW", "ZU"))
    }
}
