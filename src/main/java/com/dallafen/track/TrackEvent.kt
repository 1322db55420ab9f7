/*
 * Declares string identifiers used as tracking event names, as top-level constants of package
 * com.dallafen.track. Because each is a const val, it compiles to a static final field of the
 * generated TrackEventKt class, and its value is inlined into every caller at compile time. A
 * changed value therefore takes effect only once callers are recompiled. The constants form named
 * events, a numbered ea_ series and a numbered s_ series, and some are marked deprecated but keep
 * their values. No code here reads or sends them.
 */
package com.dallafen.track

/**
 * Values in this group are not all lowercase. The two Unity values are lowercase, while the Rw
 * values keep mixed case, and Kotlin string comparison is case sensitive, so each value must be
 * used exactly as written.
 */
const val ENDLOADUNITY = "endloadunity"
const val RWLOADMAPENDFORPLATSUBMITPACKAGE = "RwLoadMapEndForPlatsubmitPackage"
const val RWSTARTLOADMAPFORPLATSUBMITPACKAGE = "RwStartLoadMapForPlatsubmitPackage"
/**
 * This value spells PlatSubmit with a capital S, while RWLOADMAPENDFORPLATSUBMITPACKAGE and
 * RWSTARTLOADMAPFORPLATSUBMITPACKAGE use Platsubmit. The all-uppercase constant names hide this
 * difference.
 */
const val RWSTARTLOADMAPFILEFORPLATSUBMITPACKAGE = "RwStartLoadMapFileForPlatSubmitPackage"
const val RWQUITGAMEFORPLATSUBMITPACKAGELOADINGPAGEX = "RwQuitGameForPlatSubmitPackageLoadingPageX"
const val RWQUITGAMEFORPLATSUBMITPACKAGENORMALQUIT = "RwQuitGameForPlatSubmitPackageNormalQuit"
const val RWDISPLAYGAMESCENEFORPLATSUBMITPACKAGE = "RwDisplayGameSceneForPlatsubmitPackage"
const val STARTLOADUNITY = "startloadunity"
/**
 * This is the only value here written fully in uppercase, and it is identical to its name.
 */
const val CUSTOM = "CUSTOM"
const val STARTBUTTON = "startbutton"
const val SWITCHGAME = "switchgame"

/**
 * Each ea_ value is the lowercase of its constant name with the zero-padded three-digit number
 * kept, so EA_007 is "ea_007". Names and values line up only while that padding stays three
 * digits.
 */
const val EA_000 = "ea_000"
const val EA_001 = "ea_001"
const val EA_002 = "ea_002"
const val EA_003 = "ea_003"
const val EA_004 = "ea_004"
const val EA_005 = "ea_005"
const val EA_006 = "ea_006"
const val EA_007 = "ea_007"
const val EA_008 = "ea_008"
const val EA_009 = "ea_009"
const val EA_010 = "ea_010"
const val EA_011 = "ea_011"
const val EA_012 = "ea_012"
const val EA_013 = "ea_013"
const val EA_014 = "ea_014"
const val EA_015 = "ea_015"
const val EA_016 = "ea_016"
const val EA_017 = "ea_017"
const val EA_018 = "ea_018"
const val EA_019 = "ea_019"
const val EA_020 = "ea_020"
const val EA_021 = "ea_021"
const val EA_022 = "ea_022"
const val EA_023 = "ea_023"
const val EA_024 = "ea_024"
const val EA_025 = "ea_025"
const val EA_026 = "ea_026"
const val EA_027 = "ea_027"
const val EA_028 = "ea_028"
const val EA_029 = "ea_029"
const val EA_030 = "ea_030"
const val EA_031 = "ea_031"
const val EA_032 = "ea_032"
const val EA_033 = "ea_033"
const val EA_034 = "ea_034"
const val EA_035 = "ea_035"
const val EA_036 = "ea_036"
const val EA_037 = "ea_037"
const val EA_038 = "ea_038"
const val EA_039 = "ea_039"
const val EA_040 = "ea_040"
const val EA_041 = "ea_041"
const val EA_042 = "ea_042"
const val EA_043 = "ea_043"
const val EA_044 = "ea_044"
const val EA_045 = "ea_045"
const val EA_046 = "ea_046"
const val EA_047 = "ea_047"
const val EA_048 = "ea_048"
const val EA_049 = "ea_049"
const val EA_050 = "ea_050"
const val EA_051 = "ea_051"
const val EA_052 = "ea_052"
const val EA_053 = "ea_053"
const val EA_054 = "ea_054"
const val EA_055 = "ea_055"
const val EA_056 = "ea_056"
const val EA_057 = "ea_057"
const val EA_058 = "ea_058"
const val EA_059 = "ea_059"
const val EA_060 = "ea_060"

@Deprecated("")
const val EA_061 = "ea_061"

@Deprecated("")
const val EA_063 = "ea_063"

@Deprecated("")
const val EA_064 = "ea_064"

@Deprecated("")
const val EA_065 = "ea_065"

@Deprecated("")
const val EA_066 = "ea_066"

@Deprecated("")
const val EA_067 = "ea_067"

@Deprecated("")
const val EA_068 = "ea_068"

@Deprecated("")
const val EA_069 = "ea_069"

@Deprecated("")
const val EA_070 = "ea_070"

@Deprecated("")
const val EA_071 = "ea_071"

@Deprecated("")
const val EA_072 = "ea_072"
const val EA_073 = "ea_073"
const val EA_074 = "ea_074"

/**
 * This is the last deprecated ea_ constant, and every ea_ constant declared after it is
 * undeprecated.
 */
@Deprecated("")
const val EA_075 = "ea_075"
const val EA_076 = "ea_076"
const val EA_077 = "ea_077"
const val EA_078 = "ea_078"
const val EA_079 = "ea_079"
const val EA_080 = "ea_080"
const val EA_081 = "ea_081"
const val EA_082 = "ea_082"
const val EA_083 = "ea_083"
const val EA_084 = "ea_084"
const val EA_085 = "ea_085"
const val EA_086 = "ea_086"
const val EA_087 = "ea_087"
const val EA_088 = "ea_088"
const val EA_089 = "ea_089"
const val EA_090 = "ea_090"
const val EA_091 = "ea_091"
const val EA_092 = "ea_092"
const val EA_093 = "ea_093"

/**
 * The numbering resumes at 096 instead of going on one by one, so a constant's number tells
 * neither its position nor the count of constants before it.
 */
const val EA_096 = "ea_096"
const val EA_097 = "ea_097"
const val EA_103 = "ea_103"
const val EA_104 = "ea_104"
const val EA_105 = "ea_105"
const val EA_106 = "ea_106"
const val EA_107 = "ea_107"
const val EA_108 = "ea_108"
const val EA_109 = "ea_109"
const val EA_110 = "ea_110"
const val EA_111 = "ea_111"
const val EA_112 = "ea_112"
const val EA_113 = "ea_113"
const val EA_114 = "ea_114"
const val EA_115 = "ea_115"
const val EA_116 = "ea_116"
const val EA_117 = "ea_117"
const val EA_118 = "ea_118"
const val EA_119 = "ea_119"
const val EA_120 = "ea_120"
const val EA_121 = "ea_121"
const val EA_122 = "ea_122"
const val EA_123 = "ea_123"
const val EA_124 = "ea_124"
const val EA_125 = "ea_125"
const val EA_126 = "ea_126"
const val EA_127 = "ea_127"
const val EA_128 = "ea_128"
const val EA_129 = "ea_129"
const val EA_130 = "ea_130"
const val EA_131 = "ea_131"
const val EA_132 = "ea_132"
const val EA_133 = "ea_133"
const val EA_134 = "ea_134"
const val EA_135 = "ea_135"
const val EA_136 = "ea_136"
const val EA_137 = "ea_137"
const val EA_138 = "ea_138"
const val EA_139 = "ea_139"
const val EA_140 = "ea_140"
const val EA_141 = "ea_141"
const val EA_142 = "ea_142"
const val EA_143 = "ea_143"
const val EA_144 = "ea_144"
const val EA_145 = "ea_145"
const val EA_146 = "ea_146"
const val EA_147 = "ea_147"
const val EA_148 = "ea_148"
const val EA_149 = "ea_149"
const val EA_150 = "ea_150"
const val EA_151 = "ea_151"
const val EA_152 = "ea_152"
const val EA_153 = "ea_153"
const val EA_154 = "ea_154"
const val EA_155 = "ea_155"
const val EA_156 = "ea_156"
const val EA_157 = "ea_157"
const val EA_158 = "ea_158"
const val EA_159 = "ea_159"
const val EA_160 = "ea_160"
const val EA_161 = "ea_161"
const val EA_162 = "ea_162"
const val EA_163 = "ea_163"
const val EA_164 = "ea_164"
const val EA_165 = "ea_165"
const val EA_166 = "ea_166"
const val EA_167 = "ea_167"
const val EA_168 = "ea_168"
const val EA_169 = "ea_169"
const val EA_170 = "ea_170"
const val EA_171 = "ea_171"
const val EA_172 = "ea_172"
const val EA_173 = "ea_173"
const val EA_174 = "ea_174"
const val EA_175 = "ea_175"
const val EA_176 = "ea_176"
const val EA_177 = "ea_177"
const val EA_178 = "ea_178"
const val EA_179 = "ea_179"
const val EA_180 = "ea_180"
const val EA_181 = "ea_181"
const val EA_182 = "ea_182"
const val EA_183 = "ea_183"
const val EA_184 = "ea_184"
const val EA_185 = "ea_185"
const val EA_186 = "ea_186"
const val EA_187 = "ea_187"
const val EA_188 = "ea_188"
const val EA_189 = "ea_189"
const val EA_190 = "ea_190"
const val EA_191 = "ea_191"
const val EA_192 = "ea_192"
const val EA_193 = "ea_193"
const val EA_194 = "ea_194"
const val EA_195 = "ea_195"
const val EA_196 = "ea_196"
const val EA_197 = "ea_197"
const val EA_198 = "ea_198"
const val EA_199 = "ea_199"
const val EA_200 = "ea_200"
const val EA_201 = "ea_201"
const val EA_202 = "ea_202"
const val EA_203 = "ea_203"
const val EA_204 = "ea_204"
const val EA_205 = "ea_205"
const val EA_206 = "ea_206"
const val EA_207 = "ea_207"
const val EA_208 = "ea_208"
const val EA_209 = "ea_209"
const val EA_210 = "ea_210"
const val EA_211 = "ea_211"
const val EA_212 = "ea_212"
const val EA_213 = "ea_213"
const val EA_214 = "ea_214"
const val EA_215 = "ea_215"
const val EA_216 = "ea_216"
const val EA_217 = "ea_217"
const val EA_218 = "ea_218"
const val EA_219 = "ea_219"
const val EA_220 = "ea_220"
const val EA_221 = "ea_221"
const val EA_222 = "ea_222"
const val EA_223 = "ea_223"
const val EA_224 = "ea_224"
const val EA_225 = "ea_225"
const val EA_226 = "ea_226"
const val EA_227 = "ea_227"

const val EA_228 = "ea_228"
const val EA_233 = "ea_233"

/**
 * The 800 range stands apart from the other ea_ numbers, but its values follow the same lowercase,
 * three-digit pattern.
 */
const val EA_800 = "ea_800"
const val EA_801 = "ea_801"

/**
 * The s_ series uses two-digit zero padding, so S_01 is "s_01", unlike the three digits of the ea_
 * series.
 */
const val S_01 = "s_01"
const val S_02 = "s_02"
const val S_03 = "s_03"
const val S_04 = "s_04"

/**
 * S_05 is the only deprecated member of the s_ series, and its uses still compile with a warning.
 */
@Deprecated("")
const val S_05 = "s_05"
const val S_06 = "s_06"
const val S_07 = "s_07"
const val S_08 = "s_08"
const val S_09 = "s_09"
const val S_10 = "s_10"
const val S_11 = "s_11"
const val S_12 = "s_12"
const val S_13 = "s_13"
const val S_14 = "s_14"
const val S_15 = "s_15"
const val S_16 = "s_16"
const val S_17 = "s_17"
const val S_18 = "s_18"
const val S_19 = "s_19"
const val S_20 = "s_20"
const val S_21 = "s_21"
const val S_22 = "s_22"
const val S_23 = "s_23"
/**
 * S_100 needs three digits and so breaks the two-digit padding. Sorted as strings, "s_100" falls
 * between "s_10" and "s_11", not after "s_23".
 */
const val S_100 = "s_100"
