<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>订单详情</title>
<link rel="stylesheet" href="/static/css/admin.css">
<style>.space{display:inline-block;margin:0 12px 12px 0;text-align:center}.space img{height:120px}</style>
</head>
<body>
<p><a href="#" onclick="history.back();return false">返回</a></p>
<#if orderList??>
<#if designer??>
<h3>设计师：${designer.name}</h3>
<#if designer.imgUrl?has_content><img src="/upload/images/${designer.imgUrl}" height="80" alt=""></#if>
<p>${designer.synopsis}</p>
</#if>
<#if spaceList??>
<h3>方案空间</h3>
<#list spaceList as s>
<div class="space"><img src="/upload/images/${s.imgUrl}" alt=""><br>${s.spaceName}</div>
</#list>
</#if>
<h3>订单家具</h3>
<#list orderList as sp>
<h4>${sp.spaceName}</h4>
<table class="grid">
<tr><th>家具</th><th>尺寸 (长*宽*高)</th><th>材质</th><th>单价</th><th>数量</th><th>小计</th></tr>
<#list sp.furnList as f>
<tr><td>${f.furnName}</td><td>${f.size}</td><td>${f.mName}</td><td>${f.price}</td><td>${f.count}</td>
<td><#if f.price?? && f.count??>${f.price * f.count}</#if></td></tr>
</#list>
</table>
</#list>
<p>按单价计算的总价：<b id="baseTotalPrice">${baseTotalPrice}</b></p>
<p>订单总价：<b id="orderPrice">${orderPrice}</b></p>
<#else>
<p>没有找到这个订单或它的方案。</p>
</#if>
</body>
</html>
