/*
 * Carries 31 string values under the fixed keys PTS001 through PTS031, each with a getter and
 * setter that only store or return the field. No field is computed from another and nothing is
 * validated, so every unset key stays null. The numbered names tie the class to whatever maps
 * these keys, so renaming or renumbering a field changes its accessor names too.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class ConfigDetailInfo extends BaseDTO {
    /**
     * Each field is independent; the zero-padded three-digit suffix keeps the names in numeric
     * order when sorted as text, e.g. PTS002 before PTS010, where unpadded PTS10 would sort before
     * PTS2.
     */
    private String PTS001;
    private String PTS002;
    private String PTS003;
    private String PTS004;
    private String PTS005;
    private String PTS006;
    private String PTS007;
    private String PTS008;
    private String PTS009;
    private String PTS010;
    private String PTS011;
    private String PTS012;
    private String PTS013;
    private String PTS014;
    private String PTS015;
    private String PTS016;
    private String PTS017;
    private String PTS018;
    private String PTS019;
    private String PTS020;
    private String PTS021;
    private String PTS022;
    private String PTS023;
    private String PTS024;
    private String PTS025;
    private String PTS026;
    private String PTS027;
    private String PTS028;
    private String PTS029;
    private String PTS030;
    /**
     * The highest key is 031; adding PTS032 needs a new field, getter and setter written by hand,
     * since nothing in this class generates accessors.
     */
    private String PTS031;

    /**
     * Getters return the stored reference as is, null when the matching setter was never called.
     * Because the first two letters of each name are capitals, JavaBeans introspection keeps the
     * property names as PTS001 and so on rather than lowercasing them.
     */
    public String getPTS001() { return PTS001;}
    public String getPTS002() { return PTS002;}
    public String getPTS003() { return PTS003;}
    public String getPTS004() { return PTS004;}
    public String getPTS005() { return PTS005;}
    public String getPTS006() { return PTS006;}
    public String getPTS007() { return PTS007;}
    public String getPTS008() { return PTS008;}
    public String getPTS009() { return PTS009;}
    public String getPTS010() { return PTS010;}
    public String getPTS011() { return PTS011;}
    public String getPTS012() { return PTS012;}
    public String getPTS013() { return PTS013;}
    public String getPTS014() { return PTS014;}
    public String getPTS015() { return PTS015;}
    public String getPTS016() { return PTS016;}
    public String getPTS017() { return PTS017;}
    public String getPTS018() { return PTS018;}
    public String getPTS019() { return PTS019;}
    public String getPTS020() { return PTS020;}
    public String getPTS021() { return PTS021;}
    public String getPTS022() { return PTS022;}
    public String getPTS023() { return PTS023;}
    public String getPTS024() { return PTS024;}
    public String getPTS025() { return PTS025;}
    public String getPTS026() { return PTS026;}
    public String getPTS027() { return PTS027;}
    public String getPTS028() { return PTS028;}
    public String getPTS029() { return PTS029;}
    public String getPTS030() { return PTS030;}
    public String getPTS031() { return PTS031;}

    /**
     * Setters assign without checks, so passing null clears a value and calling one twice keeps
     * only the last value.
     */
    public void setPTS001(String PTS001) { this.PTS001 = PTS001; }
    public void setPTS002(String PTS002) { this.PTS002 = PTS002; }
    public void setPTS003(String PTS003) { this.PTS003 = PTS003; }
    public void setPTS004(String PTS004) { this.PTS004 = PTS004; }
    public void setPTS005(String PTS005) { this.PTS005 = PTS005; }
    public void setPTS006(String PTS006) { this.PTS006 = PTS006; }
    public void setPTS007(String PTS007) { this.PTS007 = PTS007; }
    public void setPTS008(String PTS008) { this.PTS008 = PTS008; }
    public void setPTS009(String PTS009) { this.PTS009 = PTS009; }
    public void setPTS010(String PTS010) { this.PTS010 = PTS010; }
    public void setPTS011(String PTS011) { this.PTS011 = PTS011; }
    public void setPTS012(String PTS012) { this.PTS012 = PTS012; }
    public void setPTS013(String PTS013) { this.PTS013 = PTS013; }
    public void setPTS014(String PTS014) { this.PTS014 = PTS014; }
    public void setPTS015(String PTS015) { this.PTS015 = PTS015; }
    public void setPTS016(String PTS016) { this.PTS016 = PTS016; }
    public void setPTS017(String PTS017) { this.PTS017 = PTS017; }
    public void setPTS018(String PTS018) { this.PTS018 = PTS018; }
    public void setPTS019(String PTS019) { this.PTS019 = PTS019; }
    public void setPTS020(String PTS020) { this.PTS020 = PTS020; }
    public void setPTS021(String PTS021) { this.PTS021 = PTS021; }
    public void setPTS022(String PTS022) { this.PTS022 = PTS022; }
    public void setPTS023(String PTS023) { this.PTS023 = PTS023; }
    public void setPTS024(String PTS024) { this.PTS024 = PTS024; }
    public void setPTS025(String PTS025) { this.PTS025 = PTS025; }
    public void setPTS026(String PTS026) { this.PTS026 = PTS026; }
    public void setPTS027(String PTS027) { this.PTS027 = PTS027; }
    public void setPTS028(String PTS028) { this.PTS028 = PTS028; }
    public void setPTS029(String PTS029) { this.PTS029 = PTS029; }
    public void setPTS030(String PTS030) { this.PTS030 = PTS030; }
    public void setPTS031(String PTS031) { this.PTS031 = PTS031; }
}
