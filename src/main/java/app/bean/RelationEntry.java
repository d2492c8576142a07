/*
 * Plain data record of eleven String fields: relation plus ten kin terms. Each is public and also
 * has a getter that returns it unchanged; nothing is computed or checked.
 */
package app.bean;

public class RelationEntry {
    /**
     * Unset fields stay null, and their getters then return null.
     */
    public String relation, father, mother, elderBrother, youngerBrother, elderSister, youngerSister, wife, son, daughter, husband;

    public String getRelation() { return relation; }
    public String getFather() { return father; }
    public String getMother() { return mother; }
    public String getElderBrother() { return elderBrother; }
    public String getYoungerBrother() { return youngerBrother; }
    public String getElderSister() { return elderSister; }
    public String getYoungerSister() { return youngerSister; }
    public String getWife() { return wife; }
    public String getSon() { return son; }
    public String getDaughter() { return daughter; }
    public String getHusband() { return husband; }
}
