/*
 * Maps a free-text operator or biller name to a logo drawable. The name is lowercased and tested
 * against an ordered chain of keywords, mostly by substring and once by prefix. The drawable of
 * the first keyword that matches is fetched through the stored context's resources, and the
 * default SIM image is returned when nothing matches. The keywords are grouped roughly by service:
 * mobile, DTH, money transfer, electricity boards, insurance, broadband and a few generic words.
 * Order decides the result whenever a name contains more than one keyword.
 */
package com.bramerel.ecaps;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class OperatorImageSwitcher {

    /**
     * Used only to reach resources, so it must be non-null by the time GetOperatorImage runs.
     */
    Context context;

    public OperatorImageSwitcher(Context context){
        this.context = context;
    }

    /**
     * Walks the keyword chain top to bottom and returns on the first hit. Example: "Money
     * Transfer" becomes "money transfer", contains no keyword above the "money" check, and gets
     * the money transfer drawable. An empty name matches nothing and gets the default image. A
     * null name throws NullPointerException at the lowercase step.
     */
    public Drawable GetOperatorImage(String Operator){

        // Lowercasing makes matching case-insensitive, which works only because every keyword
        // below is written in lowercase. A keyword added with capitals could never match.
        Operator = Operator.toLowerCase();

        //Mobile Operator
        if(Operator.contains("aircel"))
            return context.getResources().getDrawable(R.drawable.aircel);
        if(Operator.contains("airtel"))
            return  context.getResources().getDrawable(R.drawable.airtel);
        if(Operator.contains("bsnl"))
            return context.getResources().getDrawable(R.drawable.bsnl);
        if(Operator.contains("docomo"))
            return context.getResources().getDrawable(R.drawable.docomo);
        if(Operator.contains("idea"))
            return context.getResources().getDrawable(R.drawable.idea);
        if(Operator.contains("mtnl"))
            return context.getResources().getDrawable(R.drawable.mtnl);
        // Short keywords like this one match anywhere inside a longer name, not only as whole
        // words. A new entry whose keyword contains an earlier, shorter keyword would therefore
        // never be reached unless it is placed above that keyword.
        if(Operator.contains("mts"))
            return context.getResources().getDrawable(R.drawable.mts);
        if(Operator.contains("reliance"))
            return context.getResources().getDrawable(R.drawable.relaince);
        // This prefix test runs after the full-word test above it and maps the same drawable, so
        // abbreviated names that start with these letters get the same logo.
        if(Operator.startsWith("rel"))
            return context.getResources().getDrawable(R.drawable.relaince);
        if(Operator.contains("indicom"))
            return context.getResources().getDrawable(R.drawable.indicom);
        if(Operator.contains("telenor"))
            return context.getResources().getDrawable(R.drawable.telenor);
        if(Operator.contains("vodafone"))
            return context.getResources().getDrawable(R.drawable.voda);

        //DTH Operator
        if(Operator.contains("m-paisa"))
            return context.getResources().getDrawable(R.drawable.mpaisa);
        if(Operator.contains("airtel"))
            return  context.getResources().getDrawable(R.drawable.airtel);
        if(Operator.contains("big-tv"))
            return context.getResources().getDrawable(R.drawable.big);
        if(Operator.contains("dish-tv"))
            return context.getResources().getDrawable(R.drawable.dish);
        if(Operator.contains("sun-tv"))
            return context.getResources().getDrawable(R.drawable.sun);
        if(Operator.contains("tata sky"))
            return context.getResources().getDrawable(R.drawable.tata);
        if(Operator.contains("videocon"))
            return context.getResources().getDrawable(R.drawable.videocon);


        //DMR Operator
        if(Operator.contains("neft"))
            return context.getResources().getDrawable(R.drawable.neft);
        if(Operator.contains("imps"))
            return context.getResources().getDrawable(R.drawable.imps);
        if(Operator.contains("eko"))
            return context.getResources().getDrawable(R.drawable.eko);

        // From here on, electricity boards are matched by multi-word phrases, which makes
        // accidental substring hits less likely than with the short codes above.
        if(Operator.contains("bses yamuna"))
            return context.getResources().getDrawable(R.drawable.ic_yamuna);
        if(Operator.contains("bses rajdhani"))
            return context.getResources().getDrawable(R.drawable.ic_rajdhani);
        // The same drawable is also returned for the longer phrase further down, so two different
        // spellings share one logo.
        if(Operator.contains("ndpl"))
            return context.getResources().getDrawable(R.drawable.ic_ndpl);

        if(Operator.contains("dakshin haryana"))
            return context.getResources().getDrawable(R.drawable.dhbvn);
        if(Operator.contains("uttar haryana"))
            return context.getResources().getDrawable(R.drawable.uhbvnl);
        if(Operator.contains("uttar pradesh"))
            return context.getResources().getDrawable(R.drawable.uppcl);

        if(Operator.contains("ajmer vidyut"))
            return context.getResources().getDrawable(R.drawable.ajmer_vidyut);
        if(Operator.contains("bangalore electricity supply"))
            return context.getResources().getDrawable(R.drawable.bscom);
        if(Operator.contains("bhagalpur state electricity"))
            return context.getResources().getDrawable(R.drawable.bhagalpur_ic);
        if(Operator.contains("brihan mumbai electric supply"))
            return context.getResources().getDrawable(R.drawable.bmes_tu);
        if(Operator.contains("calcutta electricity supply ltd"))
            return context.getResources().getDrawable(R.drawable.cesc);
        if(Operator.contains("chhattisgarh state electricity board"))
            return context.getResources().getDrawable(R.drawable.cspgcl);
        if(Operator.contains("dadra and nagar haveli"))
            return context.getResources().getDrawable(R.drawable.dnhpdcl);
        if(Operator.contains("daman diu electric board"))
            return context.getResources().getDrawable(R.drawable.daman_and_diu);
        if(Operator.contains("dgvcl"))
            return context.getResources().getDrawable(R.drawable.dgvcl);
        if(Operator.contains("india power corporation"))
            return context.getResources().getDrawable(R.drawable.ipcl);
        if(Operator.contains("jaipur vidyut"))
            return context.getResources().getDrawable(R.drawable.jaipur_vidyut);
        if(Operator.contains("jamshedpur utilities"))
            return context.getResources().getDrawable(R.drawable.jusco);
        if(Operator.contains("jodhpur vidyut"))
            return context.getResources().getDrawable(R.drawable.jodpur);
        if(Operator.contains("madhya pradesh jabalpur"))
            return context.getResources().getDrawable(R.drawable.mp_jabalpur);
        if(Operator.contains("madhya pradesh madhya"))
            return context.getResources().getDrawable(R.drawable.mpmkvvclb);
        if(Operator.contains("madhya pradesh paschim"))
            return context.getResources().getDrawable(R.drawable.mppkvvcl);
        if(Operator.contains("meghalaya power distribution"))
            return context.getResources().getDrawable(R.drawable.mepdcl);
        if(Operator.contains("mgvcl"))
            return context.getResources().getDrawable(R.drawable.mgvcl);

        // These two codes are distinct strings and neither contains the other, so their order
        // relative to each other does not matter.
        if(Operator.contains("mseb"))
            return context.getResources().getDrawable(R.drawable.mseb);
        if(Operator.contains("msedc"))
            return context.getResources().getDrawable(R.drawable.msedc);

        if(Operator.contains("noida power company"))
            return context.getResources().getDrawable(R.drawable.npcl);
        if(Operator.contains("north delhi power"))
            return context.getResources().getDrawable(R.drawable.ic_ndpl);
        if(Operator.contains("odisha discom"))
            return context.getResources().getDrawable(R.drawable.odisa_discom);
        if(Operator.contains("pgvcl"))
            return context.getResources().getDrawable(R.drawable.pgvcl);
        if(Operator.contains("rajasthan vidyut vitran nigam"))
            return context.getResources().getDrawable(R.drawable.rrvpnl);
        // Either of the two keywords selects the same drawable.
        if(Operator.contains("southern power distribution") || Operator.contains("apspdcl"))
            return context.getResources().getDrawable(R.drawable.apspdcl);
        if(Operator.contains("torrent power"))
            return context.getResources().getDrawable(R.drawable.torrent);
        if(Operator.contains("tripura state electricity"))
            return context.getResources().getDrawable(R.drawable.tripura);
        if(Operator.contains("ugvcl"))
            return context.getResources().getDrawable(R.drawable.ugvcl);
        // Insurance providers are matched by phrases that include part of the provider name.
        if(Operator.contains("bharti axa"))
            return context.getResources().getDrawable(R.drawable.bharti_axa);
        if(Operator.contains("edelweiss tokyo"))
            return context.getResources().getDrawable(R.drawable.edelwiess);
        if(Operator.contains("icici pru"))
            return context.getResources().getDrawable(R.drawable.icici_produnctial);
        if(Operator.contains("pnb metlife"))
            return context.getResources().getDrawable(R.drawable.pnb_met_life);
        if(Operator.contains("sbi life"))
            return context.getResources().getDrawable(R.drawable.sbi_life_insurance);
        if(Operator.contains("tata aig"))
            return context.getResources().getDrawable(R.drawable.tata_aig);

        // Broadband providers are matched by phrase.
        if(Operator.contains("act broadband"))
            return context.getResources().getDrawable(R.drawable.actboard);
        if(Operator.contains("tikona broadband"))
            return context.getResources().getDrawable(R.drawable.tikona);

        if(Operator.contains("birla sun"))
            return context.getResources().getDrawable(R.drawable.birla);
        if(Operator.contains("bajaj"))
            return context.getResources().getDrawable(R.drawable.ic_bajaj);

        // These generic words come after the specific boards and providers. A name containing both
        // a specific phrase above and, say, "electricity" gets the specific logo, and only
        // otherwise the generic one.
        if(Operator.contains("money"))
            return context.getResources().getDrawable(R.drawable.money_transfer);
        if(Operator.contains("electricity"))
            return context.getResources().getDrawable(R.drawable.electricity);
        if(Operator.contains("jio"))
            return context.getResources().getDrawable(R.drawable.ic_jio_logo);
        if(Operator.contains("paytm wallet"))
            return context.getResources().getDrawable(R.drawable.paytmwallet);
        if(Operator.contains("verification"))
            return context.getResources().getDrawable(R.drawable.immigration);

        //Default Image
        return context.getResources().getDrawable(R.drawable.ic_sim);

    }

}
