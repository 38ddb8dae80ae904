package app.voice

/** The Kotlin names of the voice option enums (AgentUiHelpers.loadVoicePreferences uses these). */
typealias Voice = ProjectEntry
typealias VoiceLanguage = AgentEntry
typealias VoiceTone = ThemeEntry
typealias VoiceSpeed = ModelEntry
