// Stands in for the app's backend GraphQL schema: written from the documents of the operations the app sends
// (app/graphql/operations/*, cc/frontrow/creator/data/*Query|*Mutation, with their fragments and generated types).
// Root fields the app's models read as non-null are non-null, so a failing one nulls `data` and the app reads `errors`.
package cc.frontrow.backend

internal const val SCHEMA = """
scalar Cursor
scalar DateTime

type Query {
  channel(ChannelID: ID): Channel!
  channelAuthProviders: [ChannelAuthProvider]!
  channelLanguages(ChannelID: ID): [Language]!
  appMinimumVersion(ChannelID: ID): AppVersion
  inAppMessageTriggers: [InAppMessageTrigger]!
  me: User
  memberships: [Membership]!
  channelSubscription(ChannelID: ID, SubscriptionID: ID): ChannelSubscription!
  channelSubscriptions(ChannelID: ID): ChannelSubscriptionConnection!
  channelSubscriptionBenefits(ChannelID: ID): ChannelSubscriptionBenefitConnection!
  getUpsell(ID: ID, conditionalID: ID, SubscriptionID: ID): Upsell
  getUpsellForContent(ContentID: ID, ContentType: ContentType): Upsell
  pageContainers(ChannelID: ID, PageID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: PageContainerUnionOrder): PageContainerUnionConnection!
  videoPageContainers(ChannelID: ID, PageID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: PageContainerUnionOrder): PageContainerUnionConnection!
  livestreamPageContainers(ChannelID: ID, PageID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: PageContainerUnionOrder): PageContainerUnionConnection!
  merchPageContainers(ChannelID: ID, PageID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: PageContainerUnionOrder): PageContainerUnionConnection!
  pageContainer(ChannelID: ID, PageContainerID: ID): PageContainerUnion!
  pageHeaders(ChannelID: ID, PageID: ID): PageHeaderConnection!
  playbackPageContainers(PageID: ID): PlaybackPageContainers!
  fullPageContainers(PageID: ID): [FrameContainer]!
  shortPageContainers: [ShortsContainerInfo]!
  video(ChannelID: ID, VideoID: ID): Video!
  livestream(ChannelID: ID, LivestreamID: ID): Livestream!
  products(ChannelID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, orderBy: ProductOrder): ProductConnection!
  playerElementsForContent(ContentID: ID): [PlayerElement]!
  recommendedVideos(ChannelID: ID, VideoID: ID, ContainerID: ID, Range: Int, Layout: VideoLayout): VideoRecs!
  recommendedLivestreams(ChannelID: ID, LivestreamID: ID, ContainerID: ID, Range: Int): LivestreamRecs!
  search(ChannelID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: SearchIndexOrder, Filter: String, ContentType: ContentTypeFilter): SearchIndexConnection!
  chatMessageHistory(ChannelID: ID, ContentID: ID, ContentType: ContentType, Cursor: String, Limit: Int, MessageRef: ID, filterBy: ChatMessageFilterBy, orderBy: ChatMessageOrderBy): ChatMessageConnection!
  reportReasons: [ReportReason]!
  suggestedMentions(Term: String, Limit: Int): [SuggestedMention]!
  myActivities(After: Cursor, First: Int, Before: Cursor, Last: Int, Filter: ActivityType, OrderBy: UserActivityOrder): UserActivityConnection!
  myNotifications(ChannelID: ID, After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: NotificationOrder): NotificationConnection!
  vanityURL(ContentID: ID): VanityURL
}

type Mutation {
  login(ChannelID: ID, Username: String, Password: String): LoginResult!
  signUp(ChannelID: ID, Username: String, Email: String, Password: String, Phone: String, Region: String, AcceptsMarketing: Boolean, GivenName: String, FamilyName: String, DisplayName: String, birthday: String, meetsAgeRequirement: Boolean): LoginResult!
  authProviderLogin(ProviderID: ID, Code: String, Phone: String, Region: String, AcceptsMarketing: Boolean, Username: String, birthday: String, meetsAgeRequirement: Boolean): AuthProviderLoginResult!
  anonymousSocketToken(ChannelID: ID): String!
  refreshSocketToken: String!
  forgotPassword(ChannelID: ID, Email: String): Boolean!
  resetPassword(ChannelID: ID, UserID: ID, CurrentPassword: String, NewPassword: String): Boolean!
  sendVerifyEmail: Boolean!
  updateMyUser(Input: UpdateMyUserInput): User!
  uploadProfileImage: UploadURL
  deleteMyUser(Username: String): Boolean!
  setBlockedByAge(birthday: String): SetBlockedByAgeFailure
  confirmTVLogin(Input: ConfirmTVLoginInput): Boolean!
  confirmInAppMessage(id: ID): Boolean!
  likeV2(contentID: ID, contentType: PlayableContentType): Boolean!
  unlikeV2(contentID: ID, contentType: PlayableContentType): Boolean!
  updateContentPlaybackPosition(ContentID: ID, ContentType: ContentType, PlaybackPosition: Int): Boolean!
  chatMessageReaction(Input: ChatMessageReactionInput): Boolean!
  deleteChatMessageReaction(ReactionID: ID): Boolean!
  createReportedMessage(Input: CreateReportedMessageInput): Boolean!
  setReportedMessageState(ID: ID, Input: UpdateReportedMessageInput): Boolean!
  blockUser(channelID: ID, UserID: ID): Boolean!
  unblockUser(channelID: ID, UserID: ID): Boolean!
  startLivestream(ChannelID: ID, LivestreamID: ID): Boolean!
  stopLivestream(ChannelID: ID, LivestreamID: ID): Boolean!
  markNotification(ChannelID: ID, NotificationID: ID, Read: Boolean): Boolean!
  markAllNotifications(ChannelID: ID): Boolean!
  createShortV2(Input: CreateVideoInput, Tags: [CreateTagInput], ContainerID: ID): CreateVideoResultV2!
  updateVideo(ChannelID: ID, VideoID: ID, Input: UpdateVideoInput): Video!
  deleteVideo(ChannelID: ID, VideoID: ID): Boolean!
  retryVideoUploadV2(VideoID: ID): RetryVideoUploadResult
  uploadVideoThumbnailV2(ChannelID: ID, VideoID: ID): UploadURL
  createTag(Input: CreateTagInput): Tag!
  createTags(Input: [CreateTagInput]): [Tag]!
  deleteTag(ChannelID: ID, TagID: ID): Boolean!
  deleteTags(ChannelID: ID, TagIDs: [ID]): Boolean!
}

type LoginResult { accessToken: String socketToken: String validationFailure: String }
type AuthProviderLoginResult { LoginResult: LoginResult NewUser: Boolean }
type UploadURL { url: String expiresAt: String }
type CreateVideoResultV2 { uploadURL: UploadURL uploadThumbnailURL: UploadURL video: Video }
type RetryVideoUploadResult { uploadURL: UploadURL }

type Channel {
  id: ID createdAt: DateTime updatedAt: DateTime displayName: String username: String title: String label: String
  description: String profile: String logo: String primaryColor: String backgroundColor: String donationLanguage: Boolean
  supportURL: String birthdayConfirmation: BirthdayConfirmation welcomeVideo: Video myChannelUser: ChannelUser
  assets: ChannelAssetConnection pages: PageConnection reviews: ChannelReviewConnection
}
type BirthdayConfirmation { birthdayConfirmationType: String minimumAgeRequired: Int modalBackgroundImage: String }
type ChannelUser { id: ID userID: ID role: String subscriptionID: ID blocked: Boolean joinedAt: DateTime }
type ChannelAssetConnection { edges: [ChannelAssetEdge] }
type ChannelAssetEdge { node: ChannelAsset }
type ChannelAsset { type: String url: String }
type PageConnection { edges: [PageEdge] }
type PageEdge { node: Page }
type Page { id: ID title: String type: String visibility: String vanityURL: String icon: String iconID: ID }
type ChannelReviewConnection { totalCount: Int edges: [ChannelReviewEdge] }
type ChannelReviewEdge { node: ChannelReview }
type ChannelReview { id: ID review: String rating: Int title: String author: String }
type ChannelAuthProvider { ID: ID ImageURL: String CallbackURL: String LoginURL: String Title: String BackgroundColor: String TextColor: String BorderColor: String Type: String }
type Language { name: String displayName: String language: String }
type AppVersion { android: String }

type InAppMessageTrigger { id: ID inAppMessage: InAppMessage analyticEventName: String showOnce: Boolean triggerType: TriggerType startTimestamp: DateTime }
type InAppMessage { id: ID title: String body: String primaryButtonTitle: String primaryButtonURL: String secondaryButtonTitle: String secondaryButtonURL: String imageURL: String type: String }
union TriggerType = TriggerScreen | TriggerPage | TriggerAppStart | TriggerVideoPlayback | TriggerAuthentication | TriggerEverywhere
type TriggerScreen { screen: String }
type TriggerPage { pageID: ID }
type TriggerAppStart { dummy: Boolean }
type TriggerVideoPlayback { videoIDs: [ID] }
type TriggerAuthentication { dummy: Boolean }
type TriggerEverywhere { dummy: Boolean }
type PlayerElement { id: ID playbackPosition: Int showOnce: Boolean inAppMessage: InAppMessage }

type User {
  id: ID username: String familyName: String givenName: String profileImage: String subscriptionStatus: String role: String
  systemAdmin: Boolean email: String subscriptionID: ID phone: String isVerified: Boolean displayName: String language: String
  audioLanguage: String isBlockedByAge: Boolean activePurchase: RecurringPurchase paymentProviderData: PaymentProviderData purchases: [Purchase]
}
type PaymentProviderData { googleAppAccountToken: String }
union Purchase = ProductPurchase | RecurringPurchase
type ProductPurchase { id: ID createdDate: DateTime plan: Plan product: Product status: String }
type RecurringPurchase { id: ID status: String renewalDate: DateTime plan: Plan membership: Membership active: Boolean }
type Membership { id: ID title: String description: String visibility: String level: Int badgeURL: String color: String featured: Boolean benefits: [MembershipBenefit] plans: [Plan] }
type MembershipBenefit { id: ID name: String description: String kind: String }
type Plan { id: ID paymentProcessorPlanID: ID paymentProcessor: String period: String price: Price }
type Price { currency: String displayValue: String value: Int }
type ChannelSubscription { id: ID title: String description: String level: Int price: Int annualPrice: Int color: String visibility: String currency: String featured: Boolean primaryActionTitle: String video: Video }
type ChannelSubscriptionConnection { edges: [ChannelSubscriptionEdge] }
type ChannelSubscriptionEdge { node: ChannelSubscription }
type ChannelSubscriptionBenefitConnection { edges: [ChannelSubscriptionBenefitEdge] }
type ChannelSubscriptionBenefitEdge { node: ChannelSubscriptionBenefit }
type ChannelSubscriptionBenefit { id: ID title: String description: String visibility: String position: Int values: ChannelSubscriptionBenefitValueConnection }
type ChannelSubscriptionBenefitValueConnection { edges: [ChannelSubscriptionBenefitValueEdge] }
type ChannelSubscriptionBenefitValueEdge { node: ChannelSubscriptionBenefitValue }
type ChannelSubscriptionBenefitValue { id: ID visibility: String value: String channelsubscriptionID: ID channelsubscriptionbenefitID: ID }
type Upsell {
  title: String subtitle: String buttonTitle: String buttonURL: String detailsTitle: String detailsThumbnail: String detailsVideoURL: String
  detailsDisclaimer: String detailsDescriptionHeading: String detailsDescription: String detailsPrice: Int detailsButtonTitle: String detailsButtonURL: String videoID: ID
}

type PageInfo { startCursor: Cursor endCursor: Cursor hasNextPage: Boolean hasPreviousPage: Boolean }
type PageContainerUnionConnection { pageInfo: PageInfo edges: [PageContainerUnionEdge] totalCount: Int }
type PageContainerUnionEdge { node: PageContainerUnion cursor: Cursor }
union PageContainerUnion = SingletonPageContainer | StaticPageContainer | DynamicPageContainer
type SingletonPageContainer { id: ID channelID: ID pageID: ID language: String visibility: String position: Int itemRef: ItemRef }
type StaticPageContainer { id: ID channelID: ID pageID: ID title: String layout: String language: String visibility: String position: Int itemRefs(After: Cursor, First: Int, Before: Cursor, Last: Int, OrderBy: PageContainerItemRefOrder): ItemRefConnection }
type DynamicPageContainer { id: ID channelID: ID pageID: ID title: String layout: String language: String visibility: String position: Int itemRefs(After: Cursor, First: Int, Before: Cursor, Last: Int): ItemRefConnection }
type ItemRefConnection { edges: [ItemRefEdge] pageInfo: PageInfo totalCount: Int }
type ItemRefEdge { node: ItemRef cursor: Cursor }
type ItemRef { id: ID contentType: String contentID: ID position: Int contentItem: ContentItem }
union ContentItem = ItemVideo | ItemLivestream | ItemProduct | ItemPlayable | ItemPodcast | ItemBanner | ItemPlaylist | ItemCarousel | ItemCollection
type ItemVideo { item: Video }
type ItemLivestream { item: Livestream }
type ItemProduct { item: Product }
type ItemPlayable { item: PlayableReturn }
type ItemPodcast { item: Podcast }
type ItemBanner { item: Banner }
type ItemPlaylist { item: Playlist }
type ItemCarousel { item: Carousel }
type ItemCollection { item: Collection }
type PlayableReturn { id: ID title: String url: String createdAt: DateTime thumbnailLocation: String visibility: String hasAccess: Boolean audienceIDs: [ID] }
type Podcast {
  id: ID channelID: ID duration: Int state: String status: String title: String description: String publishedAt: DateTime visibility: String views: Int
  likeCount: Int comments: Int shares: Int subscriptionID: ID hasAccess: Boolean url: String thumbnail: String createdAt: DateTime likedByMe: Boolean styleType: String
}
type Banner {
  id: ID title: String subtitle: String visibility: String thumbnail: String contentType: String primaryActionTitle: String url: String uiStyle: String
  uiStyleCustomURL: String channelID: ID videoID: ID livestreamID: ID productID: ID podcastID: ID
}
type Playlist { id: ID title: String visibility: String }
type Carousel { id: ID title: String visibility: String }
type Collection { id: ID title: String visibility: String }
type Conditional { id: ID }

type PageHeaderConnection { edges: [PageHeaderEdge] }
type PageHeaderEdge { node: PageHeader }
type PageHeader { id: ID visibility: String image: String overlayAlignment: String position: Int title: String description: String label: String buttons: [PageHeaderButton] audiences: [Conditional] }
type PageHeaderButton { title: String type: String link: String icon: String }
type PlaybackPageContainers { primaryContainers: [FrameContainer] secondaryContainers: [FrameContainer] }
type FrameContainer { frameURL: String defaultHeight: Int }
type VanityURL { content: VanityContent urls: [VanityURLUrl!] }
type VanityContent { id: ID! status: ContentStatus publishingSettings: PublishingSettings }
type PublishingSettings { platforms: [Platform!] }
type VanityURLUrl { platform: Platform! url: String }
type ShortsContainerInfo { pageTitle: String containerID: ID containerTitle: String }

type Video {
  id: ID title: String duration: Int channelID: ID status: String description: String publishedAt: DateTime createdAt: DateTime visibility: String
  views: Int showViews: Boolean likeCount: Int likedByMe: Boolean comments: Int hasAccess: Boolean hasChatAccess: Boolean subscriptionID: ID
  chatSubscriptionID: ID url: String thumbnail: String trickplayURL: String styleType: String layout: String playbackPosition: Int
  audiences: [Conditional] subscription: ChannelSubscription adData: VideoAdData trickplayThumbnails: TrickplayThumbnails tags: TagConnection
}
type Livestream {
  id: ID title: String duration: Int clipDuration: Int state: String status: String channelID: ID description: String publishedAt: DateTime
  createdAt: DateTime expiredAt: DateTime visibility: String views: Int showViews: Boolean activeViewerCount: Int likeCount: Int likedByMe: Boolean
  comments: Int shares: Int hasAccess: Boolean hasChatAccess: Boolean subscriptionID: ID chatSubscriptionID: ID url: String clipURL: String
  thumbnail: String trickplayURL: String styleType: String playbackPosition: Int audiences: [Conditional] subscription: ChannelSubscription adData: VideoAdData
}
type VideoAdData { vmapURL: String ads: [VideoAd] }
type VideoAd { id: ID title: String description: String buttonTitle: String buttonURL: String icon: String skippableAt: Int duration: Int insertAt: Int }
type TrickplayThumbnails { spriteSheetURL: String width: Int height: Int timeBetween: Int }
type TagConnection { edges: [TagEdge] }
type TagEdge { node: Tag }
type Tag { id: ID value: String }
type Product {
  id: ID channelID: ID currency: String title: String description: String visibility: String price: Int compareAtPrice: Int openURL: String
  vendor: String styleType: String images: [ProductImage] audiences: [Conditional]
}
type ProductImage { id: ID url: String }
type ProductConnection { edges: [ProductEdge] }
type ProductEdge { node: Product }
type VideoRecs { left: [Video] right: [Video] }
type LivestreamRecs { left: [Livestream] right: [Livestream] }

type SearchIndexConnection { pageInfo: PageInfo edges: [SearchIndexEdge] }
type SearchIndexEdge { cursor: Cursor node: SearchIndex }
type SearchIndex { pageItem: PageItem }
type PageItem { id: ID pageID: ID position: Int styleType: String channelID: ID contentType: String result: PageItemResult }
union PageItemResult = PageItemVideoResult | PageItemLivestreamResult | PageItemProductResult | PageItemPodcastResult | PageItemBannerResult
type PageItemVideoResult { video: Video }
type PageItemLivestreamResult { livestream: Livestream }
type PageItemProductResult { product: Product }
type PageItemPodcastResult { podcast: Podcast }
type PageItemBannerResult { banner: Banner }

type ChatMessageConnection { edges: [ChatMessageEdge] pageInfo: PageInfo }
type ChatMessageEdge { cursor: Cursor node: ChatMessage }
type ChatMessage { id: ID timestamp: String reactions: [ChatMessageReaction] data: ChatMessageData }
type ChatMessageReaction { reaction: String count: Int myReactionID: ID }
type ChatMessageData {
  user: ChatMessageUser value: String editedAt: String replyCount: Int messageRef: ID mentionedUsers: [MentionedUser] flagged: Boolean reportedMessages: [ReportedMessage]
}
type ChatMessageUser {
  userId: ID username: String profileImage: String displayName: String role: String blocked: Boolean badgeURL: String subscriptionColor: String subscriptionID: ID subscriptionTitle: String
}
type MentionedUser { userId: ID username: String }
type ReportedMessage { id: ID state: String reportReasonType: String messageRef: ID userID: ID }
type ReportReason { title: String type: String }
type SuggestedMention { userId: ID username: String displayName: String profileImage: String }

type UserActivityConnection {
  totalCount: Int totalActivityCount: Int unreadActivityCount: Int totalMentionsCount: Int unreadMentionsCount: Int totalReactionsCount: Int unreadReactionsCount: Int
  totalCommentRepliesCount: Int unreadCommentRepliesCount: Int totalAnnouncementsCount: Int unreadAnnouncementsCount: Int pageInfo: PageInfo edges: [UserActivityEdge]
}
type UserActivityEdge { cursor: Cursor node: UserActivity }
type UserActivity {
  id: ID activityType: [ActivityType] triggeredBy: ActivityImage title: String subtitle: String message: String avatars: [ActivityImage] image: ActivityImage url: ActivityImage receivedAt: DateTime isRead: Boolean
}
type ActivityImage { url: String }
type NotificationConnection { totalCount: Int pageInfo: PageInfo edges: [NotificationEdge] }
type NotificationEdge { cursor: Cursor node: Notification }
type Notification { id: ID title: String message: String url: String channelID: ID createdAt: DateTime type: String read: Boolean }

enum ContentType { VIDEO LIVESTREAM PRODUCT SHORT PODCAST EXTENSION }
enum Platform { BUILDER_HTML }
enum SetBlockedByAgeFailure { FAILS_AGE_REQUIREMENT }
enum ContentStatus { PUBLISHED EXPIRED DELETED }
enum PlayableContentType { VIDEO LIVESTREAM PODCAST }
enum ContentTypeFilter { ALL HORIZONTAL_VIDEO VERTICAL_VIDEO LIVESTREAM HorizontalVideo VerticalVideo Livestream }
enum VideoLayout { HORIZONTAL VERTICAL }
enum OrderDirection { ASC DESC }
enum PageContainerUnionOrderField { CREATED_AT POSITION }
enum PageContainerItemRefOrderField { CREATED_AT POSITION }
enum SearchIndexOrderField { CREATED_AT LANGUAGE }
enum ProductOrderField { PUBLISHED_AT EXPIRED_AT LANGUAGE CREATED_AT UPDATED_AT POSITION }
enum NotificationOrderField { CREATED_AT LANGUAGE TITLE READ }
enum UserActivityOrderField { RECEIVED_AT }
enum ActivityType { MENTION REACTION COMMENT_REPLY ANNOUNCEMENT }
enum ChatMessageFilterBy { ALL FLAGGED REPORTED }
enum ChatMessageOrderByField { TIMESTAMP REACTIONS REPLIES }
enum ReportedMessageContentType { VIDEO LIVESTREAM }
enum ReportedMessageReportReasonType { HARASSMENT SEXUAL ABUSE SPAM MISINFORMATION }
enum ReportedMessageState { NEW APPROVED REJECTED }

input PageContainerUnionOrder { direction: OrderDirection field: PageContainerUnionOrderField }
input PageContainerItemRefOrder { direction: OrderDirection field: PageContainerItemRefOrderField }
input SearchIndexOrder { direction: OrderDirection field: SearchIndexOrderField }
input ProductOrder { direction: OrderDirection field: ProductOrderField }
input NotificationOrder { direction: OrderDirection field: NotificationOrderField }
input UserActivityOrder { direction: OrderDirection field: UserActivityOrderField }
input ChatMessageOrderBy { field: ChatMessageOrderByField direction: OrderDirection }
input ChatMessageReactionInput { Reaction: String MessageRef: ID ContentType: ContentType ContentID: ID }
input ConfirmTVLoginInput { Code: String DeviceID: String }
input CreateReportedMessageInput {
  channelID: ID contentID: ID userID: ID messageRef: ID contentType: ReportedMessageContentType reportReasonType: ReportedMessageReportReasonType state: ReportedMessageState
}
input UpdateReportedMessageInput { state: ReportedMessageState }
input UpdateMyUserInput {
  Language: String Username: String ClearDisplayName: Boolean DisplayName: String ClearGivenName: Boolean GivenName: String ClearFamilyName: Boolean
  FamilyName: String Email: String ClearPhone: Boolean Phone: String Region: String ClearProfileImage: Boolean ProfileImage: String
  AcceptsMarketing: Boolean ClearAudioLanguage: Boolean AudioLanguage: String ClearSubtitleLanguage: Boolean SubtitleLanguage: String
}
input CreateTagInput {
  channelID: ID value: String language: String createdAt: DateTime videoID: ID localVideoID: ID podcastID: ID localPodcastID: ID
  livestreamID: ID localLivestreamID: ID productID: ID localProductID: ID
}
input CreateVideoInput {
  channelID: ID title: String description: String visibility: String channelSubscriptionsID: ID duration: Int state: String status: String
  language: String styleType: String height: Int width: Int publishedAt: DateTime position: Int tagIDs: [ID] pageContainerItemIDs: [ID]
}
input UpdateVideoInput {
  title: String clearTitle: Boolean description: String clearDescription: Boolean visibility: String channelSubscriptionsID: ID
  clearChannelSubscriptions: Boolean addTagIDs: [ID] removeTagIDs: [ID] clearTags: Boolean duration: Int status: String state: String
  styleType: String height: Int width: Int position: Int publishedAt: DateTime language: String
}
"""
