package cc.frontrow.creator.data.model.user

/**
 * 登入結果
 * 登入成功後返回的 Token 資訊
 */
data class LoginResult(
  val accessToken: String,
  val socketToken: String
)
