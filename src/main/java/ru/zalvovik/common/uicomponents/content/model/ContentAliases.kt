package ru.zalvovik.common.uicomponents.content.model

// Callers name the content models without the 2 (Kotlin only; Java uses Content2, Block2, ContentType).
typealias Content = Content2

typealias Block = Block2

typealias ContentBlock = Block2

typealias BlockType = ContentType
