package app.di;
import com.vallario.data.api.services.AmazonHomeContentService;
import request.RequestContext;
import config.ConfigSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import resource.ResourceSource;

/**
 * Top-level holder for the generated graph; the only shown content is the private implementation
 * class below.
 */
public abstract class AppComponent {

    /**
     * One instance owns one provider field per binding id. The numeric suffix of each
     * cachedProvider field is the id passed to its SwitchingProvider, so a field and its id must
     * always change together.
     */
    private static final class AppComponentImpl extends ComponentBase {
        /**
         * A fixed reference to this same instance. It is final and set at construction, so it
         * always equals this.
         */
        private final AppComponentImpl component = this;
        /**
         * Declaration order does not follow id order and does not set creation order; only the
         * order of statements in the init methods does that. Every field starts as null until an
         * init method assigns it.
         */
        private Provider cachedProvider1;
        private Provider cachedProvider4;
        private Provider cachedProvider3;
        private Provider cachedProvider2;
        private Provider cachedProvider0;
        private Provider cachedProvider6;
        private Provider cachedProvider7;
        /**
         * The switchingProviderN fields keep the unwrapped SwitchingProvider for ids 8, 9, 10, 11,
         * 17 and 35. Each is the same instance that is passed to DoubleCheck.provider for the matching
         * cachedProviderN. So for those ids both the raw form and the wrapped form can be reached.
         */
        private Provider switchingProvider9;
        private Provider cachedProvider9;
        private Provider switchingProvider10;
        private Provider cachedProvider10;
        private Provider cachedProvider12;
        private Provider cachedProvider15;
        private Provider cachedProvider16;
        private Provider cachedProvider14;
        private Provider cachedProvider13;
        private Provider switchingProvider11;
        private Provider cachedProvider11;
        private Provider cachedProvider20;
        private Provider cachedProvider19;
        private Provider cachedProvider18;
        private Provider cachedProvider22;
        private Provider cachedProvider24;
        private Provider cachedProvider23;
        private Provider cachedProvider21;
        private Provider cachedProvider25;
        private Provider cachedProvider26;
        private Provider switchingProvider17;
        private Provider cachedProvider17;
        private Provider cachedProvider27;
        private Provider cachedProvider32;
        private Provider cachedProvider33;
        private Provider cachedProvider31;
        private Provider cachedProvider30;
        private Provider cachedProvider34;
        private Provider cachedProvider29;
        private Provider cachedProvider28;
        private Provider switchingProvider8;
        private Provider cachedProvider8;
        private Provider switchingProvider35;
        private Provider cachedProvider35;
        private Provider cachedProvider5;
        private Provider cachedProvider36;
        private Provider cachedProvider37;
        private Provider cachedProvider40;
        private Provider cachedProvider39;
        private Provider cachedProvider41;
        private Provider cachedProvider38;
        private Provider cachedProvider42;
        private Provider cachedProvider44;
        private Provider cachedProvider43;
        private Provider cachedProvider45;
        private Provider cachedProvider46;
        private Provider cachedProvider47;
        private Provider cachedProvider50;
        private Provider cachedProvider49;
        private Provider cachedProvider51;
        private Provider cachedProvider48;
        private Provider cachedProvider53;
        private Provider cachedProvider52;
        private Provider cachedProvider54;
        private Provider cachedProvider55;
        private Provider cachedProvider58;
        private Provider cachedProvider57;
        private Provider cachedProvider56;
        private Provider cachedProvider61;
        private Provider cachedProvider62;
        private Provider cachedProvider60;
        private Provider cachedProvider59;
        private Provider cachedProvider63;
        private Provider cachedProvider64;
        private Provider cachedProvider65;
        private Provider cachedProvider66;
        private Provider cachedProvider67;
        private Provider cachedProvider68;
        private Provider cachedProvider69;
        private Provider cachedProvider70;
        private Provider cachedProvider71;
        private Provider cachedProvider72;
        private Provider cachedProvider76;
        private Provider cachedProvider75;
        private Provider cachedProvider74;
        private Provider cachedProvider73;
        private Provider cachedProvider77;
        private Provider cachedProvider78;
        private Provider cachedProvider79;
        private Provider cachedProvider80;
        private Provider cachedProvider81;
        private Provider cachedProvider85;
        private Provider cachedProvider84;
        private Provider cachedProvider83;
        private Provider cachedProvider82;
        private Provider cachedProvider86;
        private Provider cachedProvider87;
        private Provider cachedProvider88;
        private Provider cachedProvider89;
        private Provider cachedProvider90;
        private Provider cachedProvider91;
        private Provider cachedProvider92;
        private Provider cachedProvider93;
        private Provider cachedProvider94;
        private Provider cachedProvider95;
        private Provider cachedProvider96;
        private Provider cachedProvider97;
        private Provider cachedProvider98;
        private Provider cachedProvider99;
        private Provider cachedProvider120;
        private Provider cachedProvider121;
        private Provider cachedProvider123;
        private Provider cachedProvider124;
        private Provider cachedProvider122;
        private Provider cachedProvider125;
        private Provider cachedProvider126;
        private Provider cachedProvider127;
        private Provider cachedProvider130;
        private Provider cachedProvider129;
        private Provider cachedProvider131;
        private Provider cachedProvider128;
        private Provider cachedProvider132;
        private Provider cachedProvider133;
        private Provider cachedProvider134;
        private Provider cachedProvider135;
        private Provider cachedProvider136;
        private Provider cachedProvider137;
        private Provider cachedProvider139;
        private Provider cachedProvider141;
        private Provider cachedProvider140;
        private Provider cachedProvider138;
        private Provider cachedProvider143;
        private Provider cachedProvider144;
        private Provider cachedProvider142;
        private Provider cachedProvider145;
        private Provider cachedProvider146;
        private Provider cachedProvider147;
        private Provider cachedProvider149;
        private Provider cachedProvider150;
        private Provider cachedProvider148;
        private Provider cachedProvider151;
        private Provider cachedProvider153;
        private Provider cachedProvider172;
        private Provider cachedProvider173;
        private Provider cachedProvider174;
        private Provider cachedProvider175;
        private Provider cachedProvider176;
        private Provider cachedProvider177;
        private Provider cachedProvider178;
        private Provider cachedProvider179;
        private Provider cachedProvider180;
        private Provider cachedProvider181;
        private Provider cachedProvider182;
        private Provider cachedProvider184;
        private Provider cachedProvider185;
        private Provider cachedProvider186;
        private Provider cachedProvider183;
        private Provider cachedProvider187;
        private Provider cachedProvider188;
        private Provider cachedProvider189;
        private Provider cachedProvider190;
        private Provider cachedProvider191;
        private Provider cachedProvider192;
        private Provider cachedProvider195;
        /**
         * None of these fields is assigned in either init method, so each one stays null unless
         * something else sets it.
         */
        private Provider auxiliaryProvider;
        private Provider supportProvider;
        private Provider backingProvider;
        private Provider scopedProvider;
        private Provider sharedProvider;
        private Provider boundProvider;
        private Provider linkedProvider;

        // Each binding is created lazily by a switching provider and cached by a double-check wrapper.
        private void initFirstProviders(RequestContext requestContext, ConfigSource configSource, ResourceSource resourceSource) {
            // Assignments follow a fixed order that is not numeric. For example, 4, 3 and 2 come
            // before 0, and 12 comes before 15, 16, 14 and 13. Each call here only receives this
            // and an id, so reordering it does not change which id a field gets. The field name
            // and the id argument must still match on every line.
            this.cachedProvider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
            this.cachedProvider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
            this.cachedProvider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
            this.cachedProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 2));
            this.cachedProvider0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
            this.cachedProvider6 = DoubleCheck.provider(new SwitchingProvider(this, 6));
            this.cachedProvider7 = DoubleCheck.provider(new SwitchingProvider(this, 7));
            // The SwitchingProvider is first held in a local variable so that the same object can
            // be stored raw in switchingProvider9 and passed to the wrapper in cachedProvider9.
            // Creating two separate instances here would mean the two fields no longer share one
            // SwitchingProvider.
            SwitchingProvider switchingProvider = new SwitchingProvider(this, 9);
            this.switchingProvider9 = switchingProvider;
            this.cachedProvider9 = DoubleCheck.provider(switchingProvider);
            // This is the same raw-plus-wrapped pattern as id 9, applied to id 10.
            SwitchingProvider switchingProvider2 = new SwitchingProvider(this, 10);
            this.switchingProvider10 = switchingProvider2;
            this.cachedProvider10 = DoubleCheck.provider(switchingProvider2);
            this.cachedProvider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
            this.cachedProvider15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
            this.cachedProvider16 = DoubleCheck.provider(new SwitchingProvider(this, 16));
            this.cachedProvider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
            this.cachedProvider13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
            // Id 11 is created after ids 12 through 16, and it also keeps its raw
            // SwitchingProvider in switchingProvider11.
            SwitchingProvider switchingProvider3 = new SwitchingProvider(this, 11);
            this.switchingProvider11 = switchingProvider3;
            this.cachedProvider11 = DoubleCheck.provider(switchingProvider3);
            this.cachedProvider20 = DoubleCheck.provider(new SwitchingProvider(this, 20));
            this.cachedProvider19 = DoubleCheck.provider(new SwitchingProvider(this, 19));
            this.cachedProvider18 = DoubleCheck.provider(new SwitchingProvider(this, 18));
            this.cachedProvider22 = DoubleCheck.provider(new SwitchingProvider(this, 22));
            this.cachedProvider24 = DoubleCheck.provider(new SwitchingProvider(this, 24));
            this.cachedProvider23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
            this.cachedProvider21 = DoubleCheck.provider(new SwitchingProvider(this, 21));
            this.cachedProvider25 = DoubleCheck.provider(new SwitchingProvider(this, 25));
            this.cachedProvider26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
            // Id 17 follows the raw-plus-wrapped pattern and is assigned after ids 18 through 26.
            SwitchingProvider switchingProvider4 = new SwitchingProvider(this, 17);
            this.switchingProvider17 = switchingProvider4;
            this.cachedProvider17 = DoubleCheck.provider(switchingProvider4);
            this.cachedProvider27 = DoubleCheck.provider(new SwitchingProvider(this, 27));
            this.cachedProvider32 = DoubleCheck.provider(new SwitchingProvider(this, 32));
            this.cachedProvider33 = DoubleCheck.provider(new SwitchingProvider(this, 33));
            this.cachedProvider31 = DoubleCheck.provider(new SwitchingProvider(this, 31));
            this.cachedProvider30 = DoubleCheck.provider(new SwitchingProvider(this, 30));
            this.cachedProvider34 = DoubleCheck.provider(new SwitchingProvider(this, 34));
            this.cachedProvider29 = DoubleCheck.provider(new SwitchingProvider(this, 29));
            this.cachedProvider28 = DoubleCheck.provider(new SwitchingProvider(this, 28));
            // Id 8 is only assigned here, after ids 27 through 34. Before this point, both
            // switchingProvider8 and cachedProvider8 are still null.
            SwitchingProvider switchingProvider5 = new SwitchingProvider(this, 8);
            this.switchingProvider8 = switchingProvider5;
            this.cachedProvider8 = DoubleCheck.provider(switchingProvider5);
            // Id 35 also keeps its raw SwitchingProvider in switchingProvider35.
            SwitchingProvider switchingProvider6 = new SwitchingProvider(this, 35);
            this.switchingProvider35 = switchingProvider6;
            this.cachedProvider35 = DoubleCheck.provider(switchingProvider6);
            // Id 5 is assigned late, after id 35, even though its id is lower.
            this.cachedProvider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
            this.cachedProvider36 = DoubleCheck.provider(new SwitchingProvider(this, 36));
            this.cachedProvider37 = DoubleCheck.provider(new SwitchingProvider(this, 37));
            this.cachedProvider40 = DoubleCheck.provider(new SwitchingProvider(this, 40));
            this.cachedProvider39 = DoubleCheck.provider(new SwitchingProvider(this, 39));
            this.cachedProvider41 = DoubleCheck.provider(new SwitchingProvider(this, 41));
            this.cachedProvider38 = DoubleCheck.provider(new SwitchingProvider(this, 38));
            this.cachedProvider42 = DoubleCheck.provider(new SwitchingProvider(this, 42));
            this.cachedProvider44 = DoubleCheck.provider(new SwitchingProvider(this, 44));
            this.cachedProvider43 = DoubleCheck.provider(new SwitchingProvider(this, 43));
            this.cachedProvider45 = DoubleCheck.provider(new SwitchingProvider(this, 45));
            this.cachedProvider46 = DoubleCheck.provider(new SwitchingProvider(this, 46));
            this.cachedProvider47 = DoubleCheck.provider(new SwitchingProvider(this, 47));
            this.cachedProvider50 = DoubleCheck.provider(new SwitchingProvider(this, 50));
            this.cachedProvider49 = DoubleCheck.provider(new SwitchingProvider(this, 49));
            this.cachedProvider51 = DoubleCheck.provider(new SwitchingProvider(this, 51));
            this.cachedProvider48 = DoubleCheck.provider(new SwitchingProvider(this, 48));
            this.cachedProvider53 = DoubleCheck.provider(new SwitchingProvider(this, 53));
            this.cachedProvider52 = DoubleCheck.provider(new SwitchingProvider(this, 52));
            this.cachedProvider54 = DoubleCheck.provider(new SwitchingProvider(this, 54));
            this.cachedProvider55 = DoubleCheck.provider(new SwitchingProvider(this, 55));
            this.cachedProvider58 = DoubleCheck.provider(new SwitchingProvider(this, 58));
            this.cachedProvider57 = DoubleCheck.provider(new SwitchingProvider(this, 57));
            this.cachedProvider56 = DoubleCheck.provider(new SwitchingProvider(this, 56));
            this.cachedProvider61 = DoubleCheck.provider(new SwitchingProvider(this, 61));
            this.cachedProvider62 = DoubleCheck.provider(new SwitchingProvider(this, 62));
            this.cachedProvider60 = DoubleCheck.provider(new SwitchingProvider(this, 60));
            this.cachedProvider59 = DoubleCheck.provider(new SwitchingProvider(this, 59));
            this.cachedProvider63 = DoubleCheck.provider(new SwitchingProvider(this, 63));
            this.cachedProvider64 = DoubleCheck.provider(new SwitchingProvider(this, 64));
            this.cachedProvider65 = DoubleCheck.provider(new SwitchingProvider(this, 65));
            this.cachedProvider66 = DoubleCheck.provider(new SwitchingProvider(this, 66));
            this.cachedProvider67 = DoubleCheck.provider(new SwitchingProvider(this, 67));
            this.cachedProvider68 = DoubleCheck.provider(new SwitchingProvider(this, 68));
            this.cachedProvider69 = DoubleCheck.provider(new SwitchingProvider(this, 69));
            this.cachedProvider70 = DoubleCheck.provider(new SwitchingProvider(this, 70));
            this.cachedProvider71 = DoubleCheck.provider(new SwitchingProvider(this, 71));
            this.cachedProvider72 = DoubleCheck.provider(new SwitchingProvider(this, 72));
            this.cachedProvider76 = DoubleCheck.provider(new SwitchingProvider(this, 76));
            this.cachedProvider75 = DoubleCheck.provider(new SwitchingProvider(this, 75));
            this.cachedProvider74 = DoubleCheck.provider(new SwitchingProvider(this, 74));
            this.cachedProvider73 = DoubleCheck.provider(new SwitchingProvider(this, 73));
            this.cachedProvider77 = DoubleCheck.provider(new SwitchingProvider(this, 77));
            this.cachedProvider78 = DoubleCheck.provider(new SwitchingProvider(this, 78));
            this.cachedProvider79 = DoubleCheck.provider(new SwitchingProvider(this, 79));
            this.cachedProvider80 = DoubleCheck.provider(new SwitchingProvider(this, 80));
            this.cachedProvider81 = DoubleCheck.provider(new SwitchingProvider(this, 81));
            this.cachedProvider85 = DoubleCheck.provider(new SwitchingProvider(this, 85));
            this.cachedProvider84 = DoubleCheck.provider(new SwitchingProvider(this, 84));
            this.cachedProvider83 = DoubleCheck.provider(new SwitchingProvider(this, 83));
            this.cachedProvider82 = DoubleCheck.provider(new SwitchingProvider(this, 82));
            this.cachedProvider86 = DoubleCheck.provider(new SwitchingProvider(this, 86));
            this.cachedProvider87 = DoubleCheck.provider(new SwitchingProvider(this, 87));
            this.cachedProvider88 = DoubleCheck.provider(new SwitchingProvider(this, 88));
            this.cachedProvider89 = DoubleCheck.provider(new SwitchingProvider(this, 89));
            this.cachedProvider90 = DoubleCheck.provider(new SwitchingProvider(this, 90));
            this.cachedProvider91 = DoubleCheck.provider(new SwitchingProvider(this, 91));
            this.cachedProvider92 = DoubleCheck.provider(new SwitchingProvider(this, 92));
            this.cachedProvider93 = DoubleCheck.provider(new SwitchingProvider(this, 93));
        }

        /**
         * These static accessors take the instance as a parameter and return a private field as it
         * currently stands. A call made before the init method that assigns that field returns
         * null. sharedProvider is not assigned in either init method, so it stays null unless
         * something else sets it.
         */
        static Provider getSharedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.sharedProvider;
        }

        static Provider getBoundProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.boundProvider;
        }

        /**
         * cachedProvider153 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider153(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider153;
        }

        static Provider getScopedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.scopedProvider;
        }

        static Provider getLinkedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.linkedProvider;
        }

        /**
         * cachedProvider181 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider181(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider181;
        }

        /**
         * This method covers ids 94 through 195, and initFirstProviders covers ids 0 through 93. A
         * new binding id goes into whichever method holds its range, together with a matching
         * field. This method ends at id 195, and ids 193 and 194 get no assignment in either
         * method.
         */
        private void initSecondProviders(RequestContext requestContext, ConfigSource configSource, ResourceSource resourceSource) {
            // Every id in this method is wrapped directly, and no raw SwitchingProvider is kept in
            // a field.
            this.cachedProvider94 = DoubleCheck.provider(new SwitchingProvider(this, 94));
            this.cachedProvider95 = DoubleCheck.provider(new SwitchingProvider(this, 95));
            this.cachedProvider96 = DoubleCheck.provider(new SwitchingProvider(this, 96));
            this.cachedProvider97 = DoubleCheck.provider(new SwitchingProvider(this, 97));
            this.cachedProvider98 = DoubleCheck.provider(new SwitchingProvider(this, 98));
            this.cachedProvider99 = DoubleCheck.provider(new SwitchingProvider(this, 99));
            this.cachedProvider100 = DoubleCheck.provider(new SwitchingProvider(this, 100));
            this.cachedProvider101 = DoubleCheck.provider(new SwitchingProvider(this, 101));
            this.cachedProvider102 = DoubleCheck.provider(new SwitchingProvider(this, 102));
            this.cachedProvider103 = DoubleCheck.provider(new SwitchingProvider(this, 103));
            this.cachedProvider104 = DoubleCheck.provider(new SwitchingProvider(this, 104));
            this.cachedProvider105 = DoubleCheck.provider(new SwitchingProvider(this, 105));
            this.cachedProvider107 = DoubleCheck.provider(new SwitchingProvider(this, 107));
            this.cachedProvider106 = DoubleCheck.provider(new SwitchingProvider(this, 106));
            this.cachedProvider108 = DoubleCheck.provider(new SwitchingProvider(this, 108));
            this.cachedProvider109 = DoubleCheck.provider(new SwitchingProvider(this, 109));
            this.cachedProvider110 = DoubleCheck.provider(new SwitchingProvider(this, 110));
            this.cachedProvider111 = DoubleCheck.provider(new SwitchingProvider(this, 111));
            this.cachedProvider112 = DoubleCheck.provider(new SwitchingProvider(this, 112));
            this.cachedProvider113 = DoubleCheck.provider(new SwitchingProvider(this, 113));
            this.cachedProvider114 = DoubleCheck.provider(new SwitchingProvider(this, 114));
            this.cachedProvider115 = DoubleCheck.provider(new SwitchingProvider(this, 115));
            this.cachedProvider116 = DoubleCheck.provider(new SwitchingProvider(this, 116));
            this.cachedProvider117 = DoubleCheck.provider(new SwitchingProvider(this, 117));
            this.cachedProvider118 = DoubleCheck.provider(new SwitchingProvider(this, 118));
            this.cachedProvider119 = DoubleCheck.provider(new SwitchingProvider(this, 119));
            this.cachedProvider120 = DoubleCheck.provider(new SwitchingProvider(this, 120));
            this.cachedProvider121 = DoubleCheck.provider(new SwitchingProvider(this, 121));
            // Id 122 is assigned after ids 123 and 124.
            this.cachedProvider123 = DoubleCheck.provider(new SwitchingProvider(this, 123));
            this.cachedProvider124 = DoubleCheck.provider(new SwitchingProvider(this, 124));
            this.cachedProvider122 = DoubleCheck.provider(new SwitchingProvider(this, 122));
            this.cachedProvider125 = DoubleCheck.provider(new SwitchingProvider(this, 125));
            this.cachedProvider126 = DoubleCheck.provider(new SwitchingProvider(this, 126));
            this.cachedProvider127 = DoubleCheck.provider(new SwitchingProvider(this, 127));
            // Ids 128 to 131 are assigned in the order 130, 129, 131, 128.
            this.cachedProvider130 = DoubleCheck.provider(new SwitchingProvider(this, 130));
            this.cachedProvider129 = DoubleCheck.provider(new SwitchingProvider(this, 129));
            this.cachedProvider131 = DoubleCheck.provider(new SwitchingProvider(this, 131));
            this.cachedProvider128 = DoubleCheck.provider(new SwitchingProvider(this, 128));
            this.cachedProvider132 = DoubleCheck.provider(new SwitchingProvider(this, 132));
            this.cachedProvider133 = DoubleCheck.provider(new SwitchingProvider(this, 133));
            this.cachedProvider134 = DoubleCheck.provider(new SwitchingProvider(this, 134));
            this.cachedProvider135 = DoubleCheck.provider(new SwitchingProvider(this, 135));
            this.cachedProvider136 = DoubleCheck.provider(new SwitchingProvider(this, 136));
            this.cachedProvider137 = DoubleCheck.provider(new SwitchingProvider(this, 137));
            // Ids 138 to 141 are assigned in the order 139, 141, 140, 138.
            this.cachedProvider139 = DoubleCheck.provider(new SwitchingProvider(this, 139));
            this.cachedProvider141 = DoubleCheck.provider(new SwitchingProvider(this, 141));
            this.cachedProvider140 = DoubleCheck.provider(new SwitchingProvider(this, 140));
            this.cachedProvider138 = DoubleCheck.provider(new SwitchingProvider(this, 138));
            this.cachedProvider143 = DoubleCheck.provider(new SwitchingProvider(this, 143));
            this.cachedProvider144 = DoubleCheck.provider(new SwitchingProvider(this, 144));
            this.cachedProvider142 = DoubleCheck.provider(new SwitchingProvider(this, 142));
            this.cachedProvider145 = DoubleCheck.provider(new SwitchingProvider(this, 145));
            this.cachedProvider146 = DoubleCheck.provider(new SwitchingProvider(this, 146));
            this.cachedProvider147 = DoubleCheck.provider(new SwitchingProvider(this, 147));
            this.cachedProvider149 = DoubleCheck.provider(new SwitchingProvider(this, 149));
            this.cachedProvider150 = DoubleCheck.provider(new SwitchingProvider(this, 150));
            this.cachedProvider148 = DoubleCheck.provider(new SwitchingProvider(this, 148));
            this.cachedProvider151 = DoubleCheck.provider(new SwitchingProvider(this, 151));
            this.cachedProvider152 = DoubleCheck.provider(new SwitchingProvider(this, 152));
            this.cachedProvider153 = DoubleCheck.provider(new SwitchingProvider(this, 153));
            this.cachedProvider154 = DoubleCheck.provider(new SwitchingProvider(this, 154));
            this.cachedProvider155 = DoubleCheck.provider(new SwitchingProvider(this, 155));
            this.cachedProvider156 = DoubleCheck.provider(new SwitchingProvider(this, 156));
            this.cachedProvider157 = DoubleCheck.provider(new SwitchingProvider(this, 157));
            this.cachedProvider158 = DoubleCheck.provider(new SwitchingProvider(this, 158));
            this.cachedProvider159 = DoubleCheck.provider(new SwitchingProvider(this, 159));
            this.cachedProvider160 = DoubleCheck.provider(new SwitchingProvider(this, 160));
            this.cachedProvider161 = DoubleCheck.provider(new SwitchingProvider(this, 161));
            // Ids 162 to 165 are assigned in descending order.
            this.cachedProvider165 = DoubleCheck.provider(new SwitchingProvider(this, 165));
            this.cachedProvider164 = DoubleCheck.provider(new SwitchingProvider(this, 164));
            this.cachedProvider163 = DoubleCheck.provider(new SwitchingProvider(this, 163));
            this.cachedProvider162 = DoubleCheck.provider(new SwitchingProvider(this, 162));
            this.cachedProvider166 = DoubleCheck.provider(new SwitchingProvider(this, 166));
            this.cachedProvider167 = DoubleCheck.provider(new SwitchingProvider(this, 167));
            this.cachedProvider168 = DoubleCheck.provider(new SwitchingProvider(this, 168));
            this.cachedProvider169 = DoubleCheck.provider(new SwitchingProvider(this, 169));
            this.cachedProvider170 = DoubleCheck.provider(new SwitchingProvider(this, 170));
            this.cachedProvider171 = DoubleCheck.provider(new SwitchingProvider(this, 171));
            this.cachedProvider172 = DoubleCheck.provider(new SwitchingProvider(this, 172));
            this.cachedProvider173 = DoubleCheck.provider(new SwitchingProvider(this, 173));
            this.cachedProvider174 = DoubleCheck.provider(new SwitchingProvider(this, 174));
            this.cachedProvider175 = DoubleCheck.provider(new SwitchingProvider(this, 175));
            this.cachedProvider176 = DoubleCheck.provider(new SwitchingProvider(this, 176));
            this.cachedProvider177 = DoubleCheck.provider(new SwitchingProvider(this, 177));
            this.cachedProvider178 = DoubleCheck.provider(new SwitchingProvider(this, 178));
            this.cachedProvider179 = DoubleCheck.provider(new SwitchingProvider(this, 179));
            this.cachedProvider180 = DoubleCheck.provider(new SwitchingProvider(this, 180));
            this.cachedProvider181 = DoubleCheck.provider(new SwitchingProvider(this, 181));
            this.cachedProvider182 = DoubleCheck.provider(new SwitchingProvider(this, 182));
            // Id 183 is assigned after ids 184 through 186.
            this.cachedProvider184 = DoubleCheck.provider(new SwitchingProvider(this, 184));
            this.cachedProvider185 = DoubleCheck.provider(new SwitchingProvider(this, 185));
            this.cachedProvider186 = DoubleCheck.provider(new SwitchingProvider(this, 186));
            this.cachedProvider183 = DoubleCheck.provider(new SwitchingProvider(this, 183));
            this.cachedProvider187 = DoubleCheck.provider(new SwitchingProvider(this, 187));
            this.cachedProvider188 = DoubleCheck.provider(new SwitchingProvider(this, 188));
            this.cachedProvider189 = DoubleCheck.provider(new SwitchingProvider(this, 189));
            this.cachedProvider190 = DoubleCheck.provider(new SwitchingProvider(this, 190));
            this.cachedProvider191 = DoubleCheck.provider(new SwitchingProvider(this, 191));
            this.cachedProvider192 = DoubleCheck.provider(new SwitchingProvider(this, 192));
            this.cachedProvider195 = DoubleCheck.provider(new SwitchingProvider(this, 195));
        }

        static Provider getInjectedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.injectedProvider;
        }

        static Provider getRegisteredProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.registeredProvider;
        }

        /**
         * cachedProvider156 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider156(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider156;
        }

        static Provider getExposedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.exposedProvider;
        }

        /**
         * cachedProvider77 is assigned in initFirstProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider77(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider77;
        }

        /**
         * This is the only accessor here that calls a method on the instance instead of reading a
         * field. The result therefore comes from amazonFallBackService on every call and is not
         * read from a cachedProvider field.
         */
        static AmazonHomeContentService getAmazonHomeContentService(AppComponentImpl appComponentImpl) {
            return appComponentImpl.amazonFallBackService();
        }
    }
}
