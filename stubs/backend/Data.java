// Stand-in for the wallet's REST backend (and the market price stream), written from the app's own
// code (retrofit/ApisRetro.kt, the ui/**/model classes and their callers): the seed data it serves.
// Plain data kept as code so it loads the same way from any working directory or class path.
package backend;

import java.util.Arrays;
import java.util.List;

final class Data {
    private Data() {}

    static final int APP_VERSION = 14;
    /** The app's own token (Constants.ZNX, sold as "BLT" on the buy/sell screens). */
    static final String NATIVE = "ZNX";
    static final String IMG = "https://assets.telnolin.example/";
    static final String FLAGS_URL = IMG + "flags/";
    static final String FIRST_ACCOUNT = "Account 1";
    /** Referral reward credited to the code's owner (PersonalInfo.cookie_amount, shown out of 10000). */
    static final int REFERRAL_REWARD = 100;

    static final class Chain {
        final int id; final String name; final boolean tron; final double feeUsd;
        Chain(int id, String name, boolean tron, double feeUsd) {
            this.id = id; this.name = name; this.tron = tron; this.feeUsd = feeUsd;
        }
    }

    static final class Token {
        final int id, chain, decimals; final String name, fullName, contract; final double price, change24h, start;
        final boolean swappable, stakeable;
        Token(int id, String name, String fullName, int chain, double price, double change24h, boolean swappable,
              boolean stakeable, String contract, int decimals, double start) {
            this.id = id; this.name = name; this.fullName = fullName; this.chain = chain; this.price = price;
            this.change24h = change24h; this.swappable = swappable; this.stakeable = stakeable;
            this.contract = contract; this.decimals = decimals; this.start = start;
        }
        String image() { return IMG + "tokens/" + name.toLowerCase() + ".png"; }
    }

    /** Id 1 must be BEP20: MarketFragment's "Spots" tab sends blockchain_id "1". Base network fee in USD. */
    static final List<Chain> CHAINS = Arrays.asList(new Chain(1, "BEP20", false, 0.15), new Chain(2, "TRC20", true, 1.0));
    /** Fee on top of the chain's base fee, as a fraction of the USD value sent. */
    static final double FEE_RATE = 0.001;

    /** Names are plain symbols: they build the price-stream names and the calculator's keys. */
    static final List<Token> TOKENS = Arrays.asList(
        // id, name, full name, chain, price USD, 24h change %, swappable, stakeable, contract, decimals, new-wallet balance
        new Token(1, "BNB", "BNB", 1, 310.0, 1.8, true, true, "0xbb4cdb9cbd36b01bd1cbaebf2de08d9173bc095c", 18, 1),
        new Token(2, "TRX", "TRON", 2, 0.12, -0.6, true, true, "TNUC9Qb1rRpS5CbWLmNMxXBjyFoydXjWFR", 6, 1000),
        new Token(3, "USDT", "Tether USD", 1, 1.0, 0.0, true, false, "0x55d398326f99059ff775485246999027b3197955", 18, 100),
        new Token(4, NATIVE, "Telnolin Token", 1, 0.5, 2.4, true, true, "0x7e1a5c3f0d9b2a4e6c8f1b3d5a7c9e0f2b4d6a8c", 18, 1000),
        new Token(5, "BTC", "Bitcoin BEP2", 1, 65000.0, -1.2, true, false, "0x7130d2a12b9bcbfae4f2634d864a1ee1ce3ead9c", 18, 0.01),
        new Token(6, "ETH", "Ethereum", 1, 3000.0, 0.9, true, false, "0x2170ed0880ac9a755fd29b2688956bd959f933f8", 18, 0));

    /** Staking plans: months and monthly return (payout = amount + amount * return * month). */
    static final int[] PLAN_MONTHS = {3, 6, 9, 12};
    static final double[] PLAN_RETURNS = {0.01, 0.015, 0.02, 0.025};

    /** USD -> currency, in the order the app lists them. */
    static final String[] CURRENCIES = {"USD", "AED", "EUR", "INR", "JPY", "CNY", "GBP", "SGD", "THB"};
    static final double[] RATES = {1, 3.6725, 0.92, 83.1, 150.2, 7.2, 0.79, 1.34, 36.1};

    static final String[][] BANNERS = {
        {"Stake ZNX and earn up to 30% a year", "banners/stake.png"},
        {"Swap between BEP20 and TRC20 tokens", "banners/swap.png"},
        {"Invite friends and collect rewards", "banners/invite.png"}};

    /** type, title, news text. Types as NewsActivity's tabs send them. */
    static final String[][] BLOGS = {
        {"nft", "What makes an NFT collection last", "Utility, community and a clear roadmap keep collections alive."},
        {"nft", "Minting on BEP20 for a few cents", "Low fees make BEP20 a good chain for a first mint."},
        {"defi", "Liquidity pools explained", "Pools pair two tokens and pay fees to those who fund them."},
        {"defi", "Staking versus lending", "Staking locks tokens for rewards; lending earns interest from borrowers."},
        {"promotion", "Play to earn season 2", "Complete weekly quests to win ZNX rewards."},
        {"promotion", "Double staking rewards week", "Stakes opened this week earn a bonus on release."}};

    /** title, image, url. */
    static final String[][] SOCIAL = {
        {"Twitter", "social/twitter.png", "twitter.com/telnolin"},
        {"Telegram", "social/telegram.png", "t.me/telnolin"},
        {"Facebook", "social/facebook.png", "facebook.com/telnolin"},
        {"YouTube", "social/youtube.png", "youtube.com/@telnolin"}};

    /** type, title, description, project, start, end, reward, winners, rating. */
    static final String[][] AIRDROPS = {
        {"airdrop", "ZNX launch airdrop", "Hold any token in the wallet to join.", "Telnolin", "2024-05-01", "2024-12-31", "100 ZNX", "500", "4.5"},
        {"airdrop", "TRC20 community drop", "Make one TRX transfer to qualify.", "TronFans", "2024-06-01", "2024-09-30", "50 TRX", "1000", "4.0"},
        {"product", "Telnolin Pay", "Pay merchants with ZNX at a discount.", "Telnolin", "2024-05-15", "2025-05-15", "2% cashback", "0", "4.2"},
        {"product", "NFT Studio", "Mint and list NFTs from the wallet.", "Telnolin", "2024-07-01", "2025-07-01", "Free mint", "0", "3.8"}};

    /** Words drawn for new seed phrases: lower-case, no spaces, no duplicates. */
    static final List<String> WORDS = Arrays.asList((
        "apple anchor arrow autumn bamboo banner basket beacon breeze bridge cabin candle canyon carbon castle "
        + "cedar circle cliff clover cobalt comet copper coral cotton crystal dawn delta desert dolphin dragon "
        + "eagle echo ember falcon feather fiber forest fossil galaxy garden glacier granite harbor hazel helmet "
        + "horizon island ivory jasmine jungle kernel lagoon lantern lemon linen lotus magnet maple marble meadow "
        + "meteor mirror mosaic nectar noble oasis ocean olive orbit orchid oyster palace panther pebble pepper "
        + "pilot planet plaza prairie quartz rabbit radar raven ribbon river rocket saddle salmon sapphire "
        + "shadow silver socket spark spiral summit sunset thunder timber topaz tunnel velvet violet walnut "
        + "willow winter zebra").split(" "));
}
