/*
 * Keeps every shown string in static tables, so a screen picks its text with the language index
 * alone. In the two-level tables, each language row lists parallel items, so an item index must
 * mean the same entry in both rows.
 */
package com.valnomex.unrelated2;

// Text tables indexed by c_Data.m_language: 0 English, 1 Spanish.
class c_TextManager{
	/**
	 * Each language is named in its own tongue, so a chooser reads correctly whatever language is
	 * current.
	 */
	static String[] m_language={"English","Español"};
	static String[] m_play={"Play","Jugar"};
	static String[] m_reset={"Reset","Reiniciar"};
	static String[] m_languageLabel={"Language","Idioma"};
	static String[] m_help={"Help","Ayuda"};
	/**
	 * The quote marks are escaped so the text can name the "?" button.
	 */
	static String[] m_helpText={"Four photos share one word. Tap the syllables on the board to build it. The \"?\" button gives help for coins.","Cuatro fotos comparten una palabra. Toca las sílabas del tablero para formarla. El botón \"?\" te ayuda a cambio de monedas."};
	static String[] m_rules={"Rules","Reglas"};
	static String[] m_getCoins={"Get coins","Conseguir monedas"};
	static String[] m_bonus={"Bonus","Bonificación"};
	static String[] m_coins={"coins","monedas"};
	static String[] m_nxt={"Next","Siguiente"};
	static String[] m_nextLevelUnlocked={"Next level unlocked!","¡Siguiente nivel desbloqueado!"};
	static String[] m_success={"Success","Éxito"};
	static String[] m_cancelled={"Cancelled","Cancelado"};
	static String[] m_error={"Error","Error"};
	static String[] m_pbPricePrefix={"Price:","Precio:"};
	static String[] m_level={"Level","Nivel"};
	static String[] m_yes={"Yes","Sí"};
	static String[] m_no={"No","No"};
	static String[] m_rateUs={"Rate us and get 100 coins!","¡Valóranos y consigue 100 monedas!"};
	static String[] m_rate={"Rate","Valorar"};
	static String[] m_later={"Later","Más tarde"};
	static String[] m_install={"Install","Instalar"};
	/**
	 * Both rows hold five purchase outcome messages in the same order, so one index gives the same
	 * outcome in either language.
	 */
	static String[][] m_iapMsg={
		{"Purchase complete. The coins have been added.","The purchase was cancelled by the user.","The purchase was cancelled.","The purchase was cancelled or is still pending.","Billing is unavailable or the purchase failed."},
		{"Compra completada. Se han añadido las monedas.","El usuario ha cancelado la compra.","La compra se ha cancelado.","La compra se ha cancelado o sigue pendiente.","La facturación no está disponible o la compra ha fallado."}
	};
	/**
	 * Four praise words per language, in matching order.
	 */
	static String[][] m_bravoText={
		{"Bravo!","Well done!","Great!","Excellent!"},
		{"¡Bravo!","¡Muy bien!","¡Genial!","¡Excelente!"}
	};
	/**
	 * Each title here pairs with the description at the same index in m_hbSmallText, for three
	 * help choices.
	 */
	static String[][] m_hbBigText={
		{"Reveal a syllable","Reveal all syllables","Skip the word"},
		{"Revelar una sílaba","Revelar todas las sílabas","Saltar la palabra"}
	};
	static String[][] m_hbSmallText={
		{"Shows one syllable of the word","Marks every syllable on the board","Moves on to the next word"},
		{"Muestra una sílaba de la palabra","Marca todas las sílabas del tablero","Pasa a la siguiente palabra"}
	};
	/**
	 * Three pack names in size order, matching across languages.
	 */
	static String[][] m_pbBigText={
		{"Small pack","Medium pack","Large pack"},
		{"Paquete pequeño","Paquete mediano","Paquete grande"}
	};
}
