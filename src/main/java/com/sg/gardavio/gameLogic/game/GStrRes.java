/*
 * Fixed Chinese in-game texts, a congratulation pair and thirteen tips, each returned by get.
 */
package com.sg.gardavio.gameLogic.game;

/**
 * 游戏中的文字
 */
public enum GStrRes {
	congratulation("恭喜玩家"),
	congratulation2("获得金币奖励！"),
	tips1("按住屏幕拖动战机"),
	tips2("吃到道具可以强化火力"),
	tips3("危急时刻记得使用必杀"),
	tips4("护盾可以抵挡一次伤害"),
	tips5("金币可以用来升级战机"),
	tips6("击败BOSS可以获得大量金币"),
	tips7("僚机会帮你攻击敌人"),
	tips8("生命用完时可以原地复活"),
	tips9("每天登录都有奖励"),
	tips10("不同的角色有不同的技能"),
	tips11("注意躲避敌人的子弹"),
	tips12("连续击落敌机可以得到更多分数"),
	tips13("挑战模式里能获得更多奖励");

	private final String text;

	GStrRes(String text) {
		this.text = text;
	}

	public String get() {
		return text;
	}
}
