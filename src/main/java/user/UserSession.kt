package user

/**
 * The signed-in user's session as DashboardActivity keeps it; nothing reads it yet.
 */
class UserSession
