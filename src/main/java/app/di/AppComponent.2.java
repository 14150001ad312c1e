package app.di;
import com.vallario.data.api.services.AmazonHomeContentService;
import request.RequestContext;
import config.ConfigSource;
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
        private to.g_2 cachedProvider1;
        private to.g_2 cachedProvider4;
        private to.g_2 cachedProvider3;
        private to.g_2 cachedProvider2;
        private to.g_2 cachedProvider0;
        private to.g_2 cachedProvider6;
        private to.g_2 cachedProvider7;
        /**
         * The switchingProviderN fields keep the unwrapped SwitchingProvider for ids 8, 9, 10, 11,
         * 17 and 35. Each is the same instance that is passed to to.b_2.d for the matching
         * cachedProviderN. So for those ids both the raw form and the wrapped form can be reached.
         */
        private to.g_2 switchingProvider9;
        private to.g_2 cachedProvider9;
        private to.g_2 switchingProvider10;
        private to.g_2 cachedProvider10;
        private to.g_2 cachedProvider12;
        private to.g_2 cachedProvider15;
        private to.g_2 cachedProvider16;
        private to.g_2 cachedProvider14;
        private to.g_2 cachedProvider13;
        private to.g_2 switchingProvider11;
        private to.g_2 cachedProvider11;
        private to.g_2 cachedProvider20;
        private to.g_2 cachedProvider19;
        private to.g_2 cachedProvider18;
        private to.g_2 cachedProvider22;
        private to.g_2 cachedProvider24;
        private to.g_2 cachedProvider23;
        private to.g_2 cachedProvider21;
        private to.g_2 cachedProvider25;
        private to.g_2 cachedProvider26;
        private to.g_2 switchingProvider17;
        private to.g_2 cachedProvider17;
        private to.g_2 cachedProvider27;
        private to.g_2 cachedProvider32;
        private to.g_2 cachedProvider33;
        private to.g_2 cachedProvider31;
        private to.g_2 cachedProvider30;
        private to.g_2 cachedProvider34;
        private to.g_2 cachedProvider29;
        private to.g_2 cachedProvider28;
        private to.g_2 switchingProvider8;
        private to.g_2 cachedProvider8;
        private to.g_2 switchingProvider35;
        private to.g_2 cachedProvider35;
        private to.g_2 cachedProvider5;
        private to.g_2 cachedProvider36;
        private to.g_2 cachedProvider37;
        private to.g_2 cachedProvider40;
        private to.g_2 cachedProvider39;
        private to.g_2 cachedProvider41;
        private to.g_2 cachedProvider38;
        private to.g_2 cachedProvider42;
        private to.g_2 cachedProvider44;
        private to.g_2 cachedProvider43;
        private to.g_2 cachedProvider45;
        private to.g_2 cachedProvider46;
        private to.g_2 cachedProvider47;
        private to.g_2 cachedProvider50;
        private to.g_2 cachedProvider49;
        private to.g_2 cachedProvider51;
        private to.g_2 cachedProvider48;
        private to.g_2 cachedProvider53;
        private to.g_2 cachedProvider52;
        private to.g_2 cachedProvider54;
        private to.g_2 cachedProvider55;
        private to.g_2 cachedProvider58;
        private to.g_2 cachedProvider57;
        private to.g_2 cachedProvider56;
        private to.g_2 cachedProvider61;
        private to.g_2 cachedProvider62;
        private to.g_2 cachedProvider60;
        private to.g_2 cachedProvider59;
        private to.g_2 cachedProvider63;
        private to.g_2 cachedProvider64;
        private to.g_2 cachedProvider65;
        private to.g_2 cachedProvider66;
        private to.g_2 cachedProvider67;
        private to.g_2 cachedProvider68;
        private to.g_2 cachedProvider69;
        private to.g_2 cachedProvider70;
        private to.g_2 cachedProvider71;
        private to.g_2 cachedProvider72;
        private to.g_2 cachedProvider76;
        private to.g_2 cachedProvider75;
        private to.g_2 cachedProvider74;
        private to.g_2 cachedProvider73;
        private to.g_2 cachedProvider77;
        private to.g_2 cachedProvider78;
        private to.g_2 cachedProvider79;
        private to.g_2 cachedProvider80;
        private to.g_2 cachedProvider81;
        private to.g_2 cachedProvider85;
        private to.g_2 cachedProvider84;
        private to.g_2 cachedProvider83;
        private to.g_2 cachedProvider82;
        private to.g_2 cachedProvider86;
        private to.g_2 cachedProvider87;
        private to.g_2 cachedProvider88;
        private to.g_2 cachedProvider89;
        private to.g_2 cachedProvider90;
        private to.g_2 cachedProvider91;
        private to.g_2 cachedProvider92;
        private to.g_2 cachedProvider93;
        private to.g_2 cachedProvider94;
        private to.g_2 cachedProvider95;
        private to.g_2 cachedProvider96;
        private to.g_2 cachedProvider97;
        private to.g_2 cachedProvider98;
        private to.g_2 cachedProvider99;
        private to.g_2 cachedProvider120;
        private to.g_2 cachedProvider121;
        private to.g_2 cachedProvider123;
        private to.g_2 cachedProvider124;
        private to.g_2 cachedProvider122;
        private to.g_2 cachedProvider125;
        private to.g_2 cachedProvider126;
        private to.g_2 cachedProvider127;
        private to.g_2 cachedProvider130;
        private to.g_2 cachedProvider129;
        private to.g_2 cachedProvider131;
        private to.g_2 cachedProvider128;
        private to.g_2 cachedProvider132;
        private to.g_2 cachedProvider133;
        private to.g_2 cachedProvider134;
        private to.g_2 cachedProvider135;
        private to.g_2 cachedProvider136;
        private to.g_2 cachedProvider137;
        private to.g_2 cachedProvider139;
        private to.g_2 cachedProvider141;
        private to.g_2 cachedProvider140;
        private to.g_2 cachedProvider138;
        private to.g_2 cachedProvider143;
        private to.g_2 cachedProvider144;
        private to.g_2 cachedProvider142;
        private to.g_2 cachedProvider145;
        private to.g_2 cachedProvider146;
        private to.g_2 cachedProvider147;
        private to.g_2 cachedProvider149;
        private to.g_2 cachedProvider150;
        private to.g_2 cachedProvider148;
        private to.g_2 cachedProvider151;
        private to.g_2 cachedProvider153;
        private to.g_2 cachedProvider172;
        private to.g_2 cachedProvider173;
        private to.g_2 cachedProvider174;
        private to.g_2 cachedProvider175;
        private to.g_2 cachedProvider176;
        private to.g_2 cachedProvider177;
        private to.g_2 cachedProvider178;
        private to.g_2 cachedProvider179;
        private to.g_2 cachedProvider180;
        private to.g_2 cachedProvider181;
        private to.g_2 cachedProvider182;
        private to.g_2 cachedProvider184;
        private to.g_2 cachedProvider185;
        private to.g_2 cachedProvider186;
        private to.g_2 cachedProvider183;
        private to.g_2 cachedProvider187;
        private to.g_2 cachedProvider188;
        private to.g_2 cachedProvider189;
        private to.g_2 cachedProvider190;
        private to.g_2 cachedProvider191;
        private to.g_2 cachedProvider192;
        private to.g_2 cachedProvider195;
        /**
         * None of these fields is assigned in either init method, so each one stays null unless
         * something else sets it.
         */
        private to.g_2 auxiliaryProvider;
        private to.g_2 supportProvider;
        private to.g_2 backingProvider;
        private to.g_2 scopedProvider;
        private to.g_2 sharedProvider;
        private to.g_2 boundProvider;
        private to.g_2 linkedProvider;

        // Each binding is created lazily by a switching provider and cached by a double-check wrapper.
        private void initFirstProviders(RequestContext requestContext, ConfigSource configSource, ResourceSource resourceSource) {
            // Assignments follow a fixed order that is not numeric. For example, 4, 3 and 2 come
            // before 0, and 12 comes before 15, 16, 14 and 13. Each call here only receives this
            // and an id, so reordering it does not change which id a field gets. The field name
            // and the id argument must still match on every line.
            this.cachedProvider1 = to.b_2.d(new SwitchingProvider(this, 1));
            this.cachedProvider4 = to.b_2.d(new SwitchingProvider(this, 4));
            this.cachedProvider3 = to.b_2.d(new SwitchingProvider(this, 3));
            this.cachedProvider2 = to.b_2.d(new SwitchingProvider(this, 2));
            this.cachedProvider0 = to.b_2.d(new SwitchingProvider(this, 0));
            this.cachedProvider6 = to.b_2.d(new SwitchingProvider(this, 6));
            this.cachedProvider7 = to.b_2.d(new SwitchingProvider(this, 7));
            // The SwitchingProvider is first held in a local variable so that the same object can
            // be stored raw in switchingProvider9 and passed to the wrapper in cachedProvider9.
            // Creating two separate instances here would mean the two fields no longer share one
            // SwitchingProvider.
            SwitchingProvider switchingProvider = new SwitchingProvider(this, 9);
            this.switchingProvider9 = switchingProvider;
            this.cachedProvider9 = to.b_2.d(switchingProvider);
            // This is the same raw-plus-wrapped pattern as id 9, applied to id 10.
            SwitchingProvider switchingProvider2 = new SwitchingProvider(this, 10);
            this.switchingProvider10 = switchingProvider2;
            this.cachedProvider10 = to.b_2.d(switchingProvider2);
            this.cachedProvider12 = to.b_2.d(new SwitchingProvider(this, 12));
            this.cachedProvider15 = to.b_2.d(new SwitchingProvider(this, 15));
            this.cachedProvider16 = to.b_2.d(new SwitchingProvider(this, 16));
            this.cachedProvider14 = to.b_2.d(new SwitchingProvider(this, 14));
            this.cachedProvider13 = to.b_2.d(new SwitchingProvider(this, 13));
            // Id 11 is created after ids 12 through 16, and it also keeps its raw
            // SwitchingProvider in switchingProvider11.
            SwitchingProvider switchingProvider3 = new SwitchingProvider(this, 11);
            this.switchingProvider11 = switchingProvider3;
            this.cachedProvider11 = to.b_2.d(switchingProvider3);
            this.cachedProvider20 = to.b_2.d(new SwitchingProvider(this, 20));
            this.cachedProvider19 = to.b_2.d(new SwitchingProvider(this, 19));
            this.cachedProvider18 = to.b_2.d(new SwitchingProvider(this, 18));
            this.cachedProvider22 = to.b_2.d(new SwitchingProvider(this, 22));
            this.cachedProvider24 = to.b_2.d(new SwitchingProvider(this, 24));
            this.cachedProvider23 = to.b_2.d(new SwitchingProvider(this, 23));
            this.cachedProvider21 = to.b_2.d(new SwitchingProvider(this, 21));
            this.cachedProvider25 = to.b_2.d(new SwitchingProvider(this, 25));
            this.cachedProvider26 = to.b_2.d(new SwitchingProvider(this, 26));
            // Id 17 follows the raw-plus-wrapped pattern and is assigned after ids 18 through 26.
            SwitchingProvider switchingProvider4 = new SwitchingProvider(this, 17);
            this.switchingProvider17 = switchingProvider4;
            this.cachedProvider17 = to.b_2.d(switchingProvider4);
            this.cachedProvider27 = to.b_2.d(new SwitchingProvider(this, 27));
            this.cachedProvider32 = to.b_2.d(new SwitchingProvider(this, 32));
            this.cachedProvider33 = to.b_2.d(new SwitchingProvider(this, 33));
            this.cachedProvider31 = to.b_2.d(new SwitchingProvider(this, 31));
            this.cachedProvider30 = to.b_2.d(new SwitchingProvider(this, 30));
            this.cachedProvider34 = to.b_2.d(new SwitchingProvider(this, 34));
            this.cachedProvider29 = to.b_2.d(new SwitchingProvider(this, 29));
            this.cachedProvider28 = to.b_2.d(new SwitchingProvider(this, 28));
            // Id 8 is only assigned here, after ids 27 through 34. Before this point, both
            // switchingProvider8 and cachedProvider8 are still null.
            SwitchingProvider switchingProvider5 = new SwitchingProvider(this, 8);
            this.switchingProvider8 = switchingProvider5;
            this.cachedProvider8 = to.b_2.d(switchingProvider5);
            // Id 35 also keeps its raw SwitchingProvider in switchingProvider35.
            SwitchingProvider switchingProvider6 = new SwitchingProvider(this, 35);
            this.switchingProvider35 = switchingProvider6;
            this.cachedProvider35 = to.b_2.d(switchingProvider6);
            // Id 5 is assigned late, after id 35, even though its id is lower.
            this.cachedProvider5 = to.b_2.d(new SwitchingProvider(this, 5));
            this.cachedProvider36 = to.b_2.d(new SwitchingProvider(this, 36));
            this.cachedProvider37 = to.b_2.d(new SwitchingProvider(this, 37));
            this.cachedProvider40 = to.b_2.d(new SwitchingProvider(this, 40));
            this.cachedProvider39 = to.b_2.d(new SwitchingProvider(this, 39));
            this.cachedProvider41 = to.b_2.d(new SwitchingProvider(this, 41));
            this.cachedProvider38 = to.b_2.d(new SwitchingProvider(this, 38));
            this.cachedProvider42 = to.b_2.d(new SwitchingProvider(this, 42));
            this.cachedProvider44 = to.b_2.d(new SwitchingProvider(this, 44));
            this.cachedProvider43 = to.b_2.d(new SwitchingProvider(this, 43));
            this.cachedProvider45 = to.b_2.d(new SwitchingProvider(this, 45));
            this.cachedProvider46 = to.b_2.d(new SwitchingProvider(this, 46));
            this.cachedProvider47 = to.b_2.d(new SwitchingProvider(this, 47));
            this.cachedProvider50 = to.b_2.d(new SwitchingProvider(this, 50));
            this.cachedProvider49 = to.b_2.d(new SwitchingProvider(this, 49));
            this.cachedProvider51 = to.b_2.d(new SwitchingProvider(this, 51));
            this.cachedProvider48 = to.b_2.d(new SwitchingProvider(this, 48));
            this.cachedProvider53 = to.b_2.d(new SwitchingProvider(this, 53));
            this.cachedProvider52 = to.b_2.d(new SwitchingProvider(this, 52));
            this.cachedProvider54 = to.b_2.d(new SwitchingProvider(this, 54));
            this.cachedProvider55 = to.b_2.d(new SwitchingProvider(this, 55));
            this.cachedProvider58 = to.b_2.d(new SwitchingProvider(this, 58));
            this.cachedProvider57 = to.b_2.d(new SwitchingProvider(this, 57));
            this.cachedProvider56 = to.b_2.d(new SwitchingProvider(this, 56));
            this.cachedProvider61 = to.b_2.d(new SwitchingProvider(this, 61));
            this.cachedProvider62 = to.b_2.d(new SwitchingProvider(this, 62));
            this.cachedProvider60 = to.b_2.d(new SwitchingProvider(this, 60));
            this.cachedProvider59 = to.b_2.d(new SwitchingProvider(this, 59));
            this.cachedProvider63 = to.b_2.d(new SwitchingProvider(this, 63));
            this.cachedProvider64 = to.b_2.d(new SwitchingProvider(this, 64));
            this.cachedProvider65 = to.b_2.d(new SwitchingProvider(this, 65));
            this.cachedProvider66 = to.b_2.d(new SwitchingProvider(this, 66));
            this.cachedProvider67 = to.b_2.d(new SwitchingProvider(this, 67));
            this.cachedProvider68 = to.b_2.d(new SwitchingProvider(this, 68));
            this.cachedProvider69 = to.b_2.d(new SwitchingProvider(this, 69));
            this.cachedProvider70 = to.b_2.d(new SwitchingProvider(this, 70));
            this.cachedProvider71 = to.b_2.d(new SwitchingProvider(this, 71));
            this.cachedProvider72 = to.b_2.d(new SwitchingProvider(this, 72));
            this.cachedProvider76 = to.b_2.d(new SwitchingProvider(this, 76));
            this.cachedProvider75 = to.b_2.d(new SwitchingProvider(this, 75));
            this.cachedProvider74 = to.b_2.d(new SwitchingProvider(this, 74));
            this.cachedProvider73 = to.b_2.d(new SwitchingProvider(this, 73));
            this.cachedProvider77 = to.b_2.d(new SwitchingProvider(this, 77));
            this.cachedProvider78 = to.b_2.d(new SwitchingProvider(this, 78));
            this.cachedProvider79 = to.b_2.d(new SwitchingProvider(this, 79));
            this.cachedProvider80 = to.b_2.d(new SwitchingProvider(this, 80));
            this.cachedProvider81 = to.b_2.d(new SwitchingProvider(this, 81));
            this.cachedProvider85 = to.b_2.d(new SwitchingProvider(this, 85));
            this.cachedProvider84 = to.b_2.d(new SwitchingProvider(this, 84));
            this.cachedProvider83 = to.b_2.d(new SwitchingProvider(this, 83));
            this.cachedProvider82 = to.b_2.d(new SwitchingProvider(this, 82));
            this.cachedProvider86 = to.b_2.d(new SwitchingProvider(this, 86));
            this.cachedProvider87 = to.b_2.d(new SwitchingProvider(this, 87));
            this.cachedProvider88 = to.b_2.d(new SwitchingProvider(this, 88));
            this.cachedProvider89 = to.b_2.d(new SwitchingProvider(this, 89));
            this.cachedProvider90 = to.b_2.d(new SwitchingProvider(this, 90));
            this.cachedProvider91 = to.b_2.d(new SwitchingProvider(this, 91));
            this.cachedProvider92 = to.b_2.d(new SwitchingProvider(this, 92));
            this.cachedProvider93 = to.b_2.d(new SwitchingProvider(this, 93));
        }

        /**
         * These static accessors take the instance as a parameter and return a private field as it
         * currently stands. A call made before the init method that assigns that field returns
         * null. sharedProvider is not assigned in either init method, so it stays null unless
         * something else sets it.
         */
        static to.g_2 getSharedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.sharedProvider;
        }

        static to.g_2 getBoundProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.boundProvider;
        }

        /**
         * cachedProvider153 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static to.g_2 getCachedProvider153(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider153;
        }

        static to.g_2 getScopedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.scopedProvider;
        }

        static to.g_2 getLinkedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.linkedProvider;
        }

        /**
         * cachedProvider181 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static to.g_2 getCachedProvider181(AppComponentImpl appComponentImpl) {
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
            this.cachedProvider94 = to.b_2.d(new SwitchingProvider(this, 94));
            this.cachedProvider95 = to.b_2.d(new SwitchingProvider(this, 95));
            this.cachedProvider96 = to.b_2.d(new SwitchingProvider(this, 96));
            this.cachedProvider97 = to.b_2.d(new SwitchingProvider(this, 97));
            this.cachedProvider98 = to.b_2.d(new SwitchingProvider(this, 98));
            this.cachedProvider99 = to.b_2.d(new SwitchingProvider(this, 99));
            this.cachedProvider100 = to.b_2.d(new SwitchingProvider(this, 100));
            this.cachedProvider101 = to.b_2.d(new SwitchingProvider(this, 101));
            this.cachedProvider102 = to.b_2.d(new SwitchingProvider(this, 102));
            this.cachedProvider103 = to.b_2.d(new SwitchingProvider(this, 103));
            this.cachedProvider104 = to.b_2.d(new SwitchingProvider(this, 104));
            this.cachedProvider105 = to.b_2.d(new SwitchingProvider(this, 105));
            this.cachedProvider107 = to.b_2.d(new SwitchingProvider(this, 107));
            this.cachedProvider106 = to.b_2.d(new SwitchingProvider(this, 106));
            this.cachedProvider108 = to.b_2.d(new SwitchingProvider(this, 108));
            this.cachedProvider109 = to.b_2.d(new SwitchingProvider(this, 109));
            this.cachedProvider110 = to.b_2.d(new SwitchingProvider(this, 110));
            this.cachedProvider111 = to.b_2.d(new SwitchingProvider(this, 111));
            this.cachedProvider112 = to.b_2.d(new SwitchingProvider(this, 112));
            this.cachedProvider113 = to.b_2.d(new SwitchingProvider(this, 113));
            this.cachedProvider114 = to.b_2.d(new SwitchingProvider(this, 114));
            this.cachedProvider115 = to.b_2.d(new SwitchingProvider(this, 115));
            this.cachedProvider116 = to.b_2.d(new SwitchingProvider(this, 116));
            this.cachedProvider117 = to.b_2.d(new SwitchingProvider(this, 117));
            this.cachedProvider118 = to.b_2.d(new SwitchingProvider(this, 118));
            this.cachedProvider119 = to.b_2.d(new SwitchingProvider(this, 119));
            this.cachedProvider120 = to.b_2.d(new SwitchingProvider(this, 120));
            this.cachedProvider121 = to.b_2.d(new SwitchingProvider(this, 121));
            // Id 122 is assigned after ids 123 and 124.
            this.cachedProvider123 = to.b_2.d(new SwitchingProvider(this, 123));
            this.cachedProvider124 = to.b_2.d(new SwitchingProvider(this, 124));
            this.cachedProvider122 = to.b_2.d(new SwitchingProvider(this, 122));
            this.cachedProvider125 = to.b_2.d(new SwitchingProvider(this, 125));
            this.cachedProvider126 = to.b_2.d(new SwitchingProvider(this, 126));
            this.cachedProvider127 = to.b_2.d(new SwitchingProvider(this, 127));
            // Ids 128 to 131 are assigned in the order 130, 129, 131, 128.
            this.cachedProvider130 = to.b_2.d(new SwitchingProvider(this, 130));
            this.cachedProvider129 = to.b_2.d(new SwitchingProvider(this, 129));
            this.cachedProvider131 = to.b_2.d(new SwitchingProvider(this, 131));
            this.cachedProvider128 = to.b_2.d(new SwitchingProvider(this, 128));
            this.cachedProvider132 = to.b_2.d(new SwitchingProvider(this, 132));
            this.cachedProvider133 = to.b_2.d(new SwitchingProvider(this, 133));
            this.cachedProvider134 = to.b_2.d(new SwitchingProvider(this, 134));
            this.cachedProvider135 = to.b_2.d(new SwitchingProvider(this, 135));
            this.cachedProvider136 = to.b_2.d(new SwitchingProvider(this, 136));
            this.cachedProvider137 = to.b_2.d(new SwitchingProvider(this, 137));
            // Ids 138 to 141 are assigned in the order 139, 141, 140, 138.
            this.cachedProvider139 = to.b_2.d(new SwitchingProvider(this, 139));
            this.cachedProvider141 = to.b_2.d(new SwitchingProvider(this, 141));
            this.cachedProvider140 = to.b_2.d(new SwitchingProvider(this, 140));
            this.cachedProvider138 = to.b_2.d(new SwitchingProvider(this, 138));
            this.cachedProvider143 = to.b_2.d(new SwitchingProvider(this, 143));
            this.cachedProvider144 = to.b_2.d(new SwitchingProvider(this, 144));
            this.cachedProvider142 = to.b_2.d(new SwitchingProvider(this, 142));
            this.cachedProvider145 = to.b_2.d(new SwitchingProvider(this, 145));
            this.cachedProvider146 = to.b_2.d(new SwitchingProvider(this, 146));
            this.cachedProvider147 = to.b_2.d(new SwitchingProvider(this, 147));
            this.cachedProvider149 = to.b_2.d(new SwitchingProvider(this, 149));
            this.cachedProvider150 = to.b_2.d(new SwitchingProvider(this, 150));
            this.cachedProvider148 = to.b_2.d(new SwitchingProvider(this, 148));
            this.cachedProvider151 = to.b_2.d(new SwitchingProvider(this, 151));
            this.cachedProvider152 = to.b_2.d(new SwitchingProvider(this, 152));
            this.cachedProvider153 = to.b_2.d(new SwitchingProvider(this, 153));
            this.cachedProvider154 = to.b_2.d(new SwitchingProvider(this, 154));
            this.cachedProvider155 = to.b_2.d(new SwitchingProvider(this, 155));
            this.cachedProvider156 = to.b_2.d(new SwitchingProvider(this, 156));
            this.cachedProvider157 = to.b_2.d(new SwitchingProvider(this, 157));
            this.cachedProvider158 = to.b_2.d(new SwitchingProvider(this, 158));
            this.cachedProvider159 = to.b_2.d(new SwitchingProvider(this, 159));
            this.cachedProvider160 = to.b_2.d(new SwitchingProvider(this, 160));
            this.cachedProvider161 = to.b_2.d(new SwitchingProvider(this, 161));
            // Ids 162 to 165 are assigned in descending order.
            this.cachedProvider165 = to.b_2.d(new SwitchingProvider(this, 165));
            this.cachedProvider164 = to.b_2.d(new SwitchingProvider(this, 164));
            this.cachedProvider163 = to.b_2.d(new SwitchingProvider(this, 163));
            this.cachedProvider162 = to.b_2.d(new SwitchingProvider(this, 162));
            this.cachedProvider166 = to.b_2.d(new SwitchingProvider(this, 166));
            this.cachedProvider167 = to.b_2.d(new SwitchingProvider(this, 167));
            this.cachedProvider168 = to.b_2.d(new SwitchingProvider(this, 168));
            this.cachedProvider169 = to.b_2.d(new SwitchingProvider(this, 169));
            this.cachedProvider170 = to.b_2.d(new SwitchingProvider(this, 170));
            this.cachedProvider171 = to.b_2.d(new SwitchingProvider(this, 171));
            this.cachedProvider172 = to.b_2.d(new SwitchingProvider(this, 172));
            this.cachedProvider173 = to.b_2.d(new SwitchingProvider(this, 173));
            this.cachedProvider174 = to.b_2.d(new SwitchingProvider(this, 174));
            this.cachedProvider175 = to.b_2.d(new SwitchingProvider(this, 175));
            this.cachedProvider176 = to.b_2.d(new SwitchingProvider(this, 176));
            this.cachedProvider177 = to.b_2.d(new SwitchingProvider(this, 177));
            this.cachedProvider178 = to.b_2.d(new SwitchingProvider(this, 178));
            this.cachedProvider179 = to.b_2.d(new SwitchingProvider(this, 179));
            this.cachedProvider180 = to.b_2.d(new SwitchingProvider(this, 180));
            this.cachedProvider181 = to.b_2.d(new SwitchingProvider(this, 181));
            this.cachedProvider182 = to.b_2.d(new SwitchingProvider(this, 182));
            // Id 183 is assigned after ids 184 through 186.
            this.cachedProvider184 = to.b_2.d(new SwitchingProvider(this, 184));
            this.cachedProvider185 = to.b_2.d(new SwitchingProvider(this, 185));
            this.cachedProvider186 = to.b_2.d(new SwitchingProvider(this, 186));
            this.cachedProvider183 = to.b_2.d(new SwitchingProvider(this, 183));
            this.cachedProvider187 = to.b_2.d(new SwitchingProvider(this, 187));
            this.cachedProvider188 = to.b_2.d(new SwitchingProvider(this, 188));
            this.cachedProvider189 = to.b_2.d(new SwitchingProvider(this, 189));
            this.cachedProvider190 = to.b_2.d(new SwitchingProvider(this, 190));
            this.cachedProvider191 = to.b_2.d(new SwitchingProvider(this, 191));
            this.cachedProvider192 = to.b_2.d(new SwitchingProvider(this, 192));
            this.cachedProvider195 = to.b_2.d(new SwitchingProvider(this, 195));
        }

        static to.g_2 getInjectedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.injectedProvider;
        }

        static to.g_2 getRegisteredProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.registeredProvider;
        }

        /**
         * cachedProvider156 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static to.g_2 getCachedProvider156(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider156;
        }

        static to.g_2 getExposedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.exposedProvider;
        }

        /**
         * cachedProvider77 is assigned in initFirstProviders. It is null until that method has
         * run.
         */
        static to.g_2 getCachedProvider77(AppComponentImpl appComponentImpl) {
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
